package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A module's handler of an event: {"event": name, "function": handler, "sync": runs on the thread that fires the
 * event, "afterMainLoop": runs on the connector thread after a turn of the main thread}; neither: runs on the
 * connector thread.
 */
final class AdEvent {
    private final String name;
    private final String handler;
    private final boolean sync;
    private final boolean afterMainLoop;

    AdEvent(JSONObject json) {
        name = json.optString("event");
        handler = json.optString("function");
        sync = json.optBoolean("sync");
        afterMainLoop = json.optBoolean("afterMainLoop");
    }

    boolean matches(String event, boolean sync, boolean afterMainLoop) {
        return name.equals(event) && this.sync == sync && this.afterMainLoop == afterMainLoop;
    }

    String getHandler() {
        return handler;
    }
}
