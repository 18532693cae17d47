package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

/** Error paths of the scripts: syntax errors and failing handlers are reported (sdk_error) instead of thrown at the SDK. */
public class ScriptErrorReportTest extends ScriptTestBase {

    @Test
    public void syntaxErrorsAndFailingHandlersAreReported() throws Exception {
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));
        JSONObject functions = new JSONObject().put("bad", "x = 1;\ny = 2 + ;").put("quote", "x = 1;\n\ns = 'it")
                .put("fails", "bridge.result(1); x = 1 / 0; bridge.result(2);").put("runs", "bridge.result(3);");
        startConnector(new JSONObject().put("main", module(functions, handler("Ad.onShown", "fails", true, false),
                handler("Ad.onShown", "runs", true, false))));

        callback.dispatch("Ad.onShown", new ArrayList<Object>());

        assertEquals(Arrays.<Object>asList(1, 3), results);
        final List<String> expected = Arrays.asList("Syntax error in main.bad at line 2: Expected an expression",
                "Syntax error in main.quote at line 3: Unexpected end of script", "Script handler fails of Ad.onShown failed");
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return messages().containsAll(expected);
            }
        }));
    }

    private List<String> messages() throws Exception {
        List<String> messages = new ArrayList<String>();
        for (JSONObject event : backend.getEvents("sdk_error")) {
            messages.add(event.getJSONObject("data").getString("message"));
        }
        return messages;
    }
}
