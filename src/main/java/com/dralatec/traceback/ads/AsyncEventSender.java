package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds events and upload batches off the main thread (on the Keeva worker, so they keep their order with the
 * store's writes): each gets the launch number, the install id and the common fields of a request (the device's
 * only in a batch), then goes to the callback on the main thread.
 */
final class AsyncEventSender extends BaseEventSender {
    static final String NAME = "name";
    static final String DATA = "data";
    static final String LAUNCH = "seq";
    static final String INSTALL_ID = "iid";
    static final String EVENTS = "events";

    interface EventCallback {
        void onEventGenerated(JSONObject record);
    }

    private final int sequence;
    private final String session;

    AsyncEventSender(Context context, RequestState requestState, int sequence, String session) {
        super(context, requestState);
        this.sequence = sequence;
        this.session = session;
    }

    /** @return the session whose id goes in the events */
    SessionConfig getSession() {
        return AppInfo.getInstance().getSessionSettings();
    }

    void sendEvent(String name, JSONObject payload, JSONObject instanceDetails, boolean online, EventCallback callback) {
        JSONObject event = instanceDetails != null ? JsonUtils.mergeInto(new JSONObject(), instanceDetails) : new JSONObject();
        build(event, NAME, name, payload, online, false, callback);
    }

    void sendEvents(JSONArray events, boolean online, EventCallback callback) {
        build(new JSONObject(), EVENTS, events, null, online, true, callback);
    }

    private void build(final JSONObject body, final String key, final Object value, final JSONObject data,
                       final boolean online, final boolean withDevice, final EventCallback callback) {
        KeevaStore.getWorkerHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                body.put(key, value).putOpt(DATA, data).put(LAUNCH, sequence).put(INSTALL_ID, session);
                final JSONObject record = send(body, null, online, withDevice);
                ThreadHelper.runOnUiThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onEventGenerated(record);
                    }
                });
            }
        });
    }
}
