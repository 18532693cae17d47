package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** A connector module's handler runs when the bridge fires its event through the connector's callback. */
public class ConnectorScriptTest extends ScriptTestBase {

    @Test
    public void handlerRunsTheScriptWhenItsEventFires() throws Exception {
        String onEvent = "total = 0; for (i = 1; i <= 4; i = i + 1) { total = total + i; }\n"
                + "half = total / 4.0; label = \"n=\" + ad[\"count\"] + \";\";\n"
                + "ad[\"seen\"] = true; names = [\"a\", \"b\"];\n"
                + "context.setCurrentJson({\"k\": names[1]});\n"
                + "bridge.result([total, half, label, ad[\"seen\"], label.length(), getCurrentJson()[\"k\"]]);";
        JSONObject functions = new JSONObject().put("onEvent", new JSONObject().put("params", new JSONArray().put("ad"))
                .put("code", onEvent)).put("onConnectorThread", "bridge.result(\"connector\");")
                .put("afterMainLoop", "bridge.result(\"after main loop\");");
        startConnector(new JSONObject().put("main", module(functions,
                handler("Ad.onShown", "onEvent", true, false),
                handler("Ad.onShown", "onConnectorThread", false, false),
                handler("Ad.onShown", "afterMainLoop", false, true))));

        callback.dispatch("Ad.onShown", Arrays.<Object>asList(new JSONObject().put("count", 2)));

        assertEquals(Arrays.asList(10, 2.5, "n=2;", true, 4, "b"), results.get(0));
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.size() == 3;
            }
        }));
        assertEquals(Arrays.asList("connector", "after main loop"), results.subList(1, 3));
    }
}
