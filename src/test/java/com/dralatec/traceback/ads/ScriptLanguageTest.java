package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** The rules of the script language. */
public class ScriptLanguageTest extends ScriptTestBase {

    @Test
    public void operatorsBindByPrecedence() throws Exception {
        assertEquals(Arrays.asList(7, 9, 3, -5, 6, true, "a12", "3a", 8), eval("a = b = 4;"
                + "return [1 + 2 * 3, (1 + 2) * 3, 10 - 4 - 3, 2 * -3 + 1, 7 % 4 * 2,"
                + " 1 + 2 == 3 && !(2 > 3) || false, \"a\" + 1 + 2, 1 + 2 + \"a\", a + b];"));
    }

    @Test
    public void blocksSeeAndUpdateOuterVariablesAndKeepTheirOwn() throws Exception {
        startConnector(new JSONObject().put("main", module(new JSONObject()
                .put("twice", new JSONObject().put("params", new org.json.JSONArray().put("n")).put("code", "return n * 2;")))));
        assertEquals(Arrays.asList(2, null, 6, 1), eval("x = 1; n = 1; { x = 2; y = 3; }"
                + "try { z = 1 / 0; } catch (e) { x = x; } return [x, y, twice(3), n];"));
    }

    @Test
    public void breakContinueAndReturnLeaveTheirOwnLoopOrFunction() throws Exception {
        startConnector(new JSONObject().put("main", module(new JSONObject()
                .put("find", "while (true) { for (i = 0; ; i = i + 1) { if (i == 3) { return i * 10; } } }"))));
        assertEquals(Arrays.asList(8, 31, 3), eval("s = 0; for (i = 0; i < 10; i = i + 1) {"
                + " if (i == 2) continue; if (i == 5) break; s = s + i; }"
                + "w = 0; while (w < 100) { w = w + 1; if (w == 3) break; }"
                + "return [s, find() + 1, w];"));
    }

    @Test
    public void numbersWidenToLongAndDouble() throws Exception {
        assertEquals(Arrays.asList(3, 3.5, -2147483648, 2147483649L, 4.5, 2, 1.5, 2.0),
                eval("return [7 / 2, 7 / 2.0, 2147483647 + 1, 1 + 2147483648, 3 * 1.5, 5 % 3, 5.5 % 2, 4.0 - 2];"));
    }

    @Test
    public void comparesNumbersByValueAndStringsAsPooledValues() throws Exception {
        assertEquals(Arrays.asList(true, true, true, false, true, false, true, false, true, true),
                eval("s = \"ab\"; return [1 < 2, 2 <= 2, 3 > 2.5, 2 >= 3, 1 == 1.0, 2 != 2.0,"
                        + " s == \"ab\", s == \"ba\", s != \"ba\", \"10\" > 9];"));
        assertEquals("Cannot compare ab and ba", eval("try { return \"ab\" < \"ba\"; } catch (e) { return e.getMessage(); }"));
    }

    @Test
    public void scriptErrorsReachTheScriptsCatch() throws Exception {
        assertEquals(Arrays.asList("/ by zero", "Unknown function nope", null),
                eval("r = []; try { x = 1 / 0; } catch (e) { r.add(e.getMessage()); }"
                        + "try { nope(); } catch (e) { r.add(e.getMessage()); }"
                        + "r.add(5[\"key\"]); return r;"));
    }
}
