package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Connector scripts: builds a connector from its JSON as AdManager2 hands it over, with a bridge whose
 * functions let the scripts hand the test their callback ({@code bridge.listen()}) and their results
 * ({@code bridge.result(x)}).
 */
public abstract class ScriptTestBase extends SdkTestBase {
    protected final List<Object> results = new ArrayList<Object>();
    protected JsCallback callback;

    protected final AbstractBridge bridge = new AbstractBridge("TestBridge", new DralatecAgent(null)) {
        @Override
        public String loadSdkVersion() {
            return "1.0";
        }

        @Override
        Map<String, Function> getValue() {
            Map<String, Function> functions = new HashMap<String, Function>();
            functions.put("listen", new Function() {
                @Override
                public Object call(List<Object> args, JsCallback jsCallback) {
                    callback = jsCallback;
                    return null;
                }
            });
            functions.put("result", new Function() {
                @Override
                public Object call(List<Object> args, JsCallback jsCallback) {
                    results.add(args.get(0));
                    return null;
                }
            });
            return functions;
        }

        @Override
        Class loadClassInternal(String name) {
            return null;
        }
    };

    /** Starts a connector of these modules; @return the context of the module whose start called bridge.listen() */
    protected Context2 startConnector(JSONObject modules) throws Exception {
        JSONObject json = new JSONObject().put("network", "test").put("name", "TestConnector").put("modules", modules);
        AdConnector connector = new AdConnector(app, new JsonDescriptor(json), bridge.getAgent(),
                new ScriptFunctionDispatcher(), bridge);
        bridge.registerHandlers();
        connector.finish();
        return callback != null ? ((ConnectorCallback) callback).context : null;
    }

    /** A module whose start handler calls bridge.listen(), with these functions and handlers. */
    protected static JSONObject module(JSONObject functions, JSONObject... handlers) throws Exception {
        JSONArray events = new JSONArray().put(handler("start", "onStart", false, false));
        for (JSONObject handler : handlers) {
            events.put(handler);
        }
        return new JSONObject().put("functions", functions.put("onStart", "bridge.listen();")).put("events", events);
    }

    protected static JSONObject handler(String event, String function, boolean sync, boolean afterMainLoop)
            throws Exception {
        return new JSONObject().put("event", event).put("function", function).put("sync", sync)
                .put("afterMainLoop", afterMainLoop);
    }

    /** Runs the code as the body of a function of a started module; @return the value it returns */
    protected Object eval(String code) throws Exception {
        if (callback == null) {
            startConnector(new JSONObject().put("main", module(new JSONObject())));
        }
        Context2 context = ((ConnectorCallback) callback).context;
        return Interpreter.parse("test", "eval", code).evaluate(Context2.getScope(context), context).getValue();
    }
}
