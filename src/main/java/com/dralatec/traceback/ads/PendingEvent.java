package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored event on its way to the backend: its Record, read as an event. Oldest first.
 */
final class PendingEvent implements Comparable<PendingEvent> {
    static final String SESSION_ID = "sid";

    private final Record record;

    PendingEvent(Record record) {
        this.record = record;
    }

    Record getRecord() {
        return record;
    }

    JSONObject getPayload() {
        return record.getData();
    }

    String getName() {
        return getPayload().optString(AsyncEventSender.NAME);
    }

    String getSessionId() {
        return getPayload().optString(SESSION_ID);
    }

    void setSessionId(String sessionId) {
        try {
            getPayload().put(SESSION_ID, sessionId);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public int compareTo(PendingEvent other) {
        return Long.compare(getPayload().optLong(ClockSync.TIME), other.getPayload().optLong(ClockSync.TIME));
    }
}
