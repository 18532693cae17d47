package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The {@link EventSink} of the attribution reporters: sends each attribution once as an event through the
 * {@link EventListener}. The last attribution sent by each source is kept in the attribution store (the one
 * TracebackCore moves the old "#" keys to); the same data again is not sent (EventReporter$2; in this run
 * already when it was asked).
 */
final class EventReporter implements EventSink {
    private final EventListener eventListener;
    private final KeevaStore store;
    private final Map<String, String> asked = new HashMap<>();

    EventReporter(Context context, EventListener eventListener) {
        this.eventListener = eventListener;
        this.store = new KeevaStore(context, "dralatec_traceback_attribution", "dralatec-attribution-password");
    }

    @Override
    public synchronized void send(String eventName, Map<String, String> payload, String disambiguator) {
        String key = String.valueOf(payload.hashCode());
        if (key.equals(asked.put(eventName, key))) {
            return;
        }
        store.getValueAsync("#attribution_" + eventName, new EventReporter$2(this, key, eventName, payload, disambiguator));
    }

    static EventListener access$4300(EventReporter reporter) {
        return reporter.eventListener;
    }

    /** The event's payload: {"source": the reporter's name, "params": the attribution, "uid": the SDK's id}. */
    static JSONObject access$4400(String source, Map params, String uid) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("source", source).put("params", new JSONObject(params)).putOpt("uid", uid);
        } catch (JSONException e) {
            ErrorReporter.logError("Attribution", "Failed to build the attribution event", e);
        }
        return payload;
    }

    static KeevaStore access$4500(EventReporter reporter) {
        return reporter.store;
    }
}
