package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls the second handler of an ad handler pair on the connector thread: onFailure
 * (an activity stopped; see RecordCache).
 */
final class OnFailureTask extends SafeRunnable {
    private KeevaStore.JsonCallback listener;
    private JSONObject json;
    private Object target;
    private Object host;

    OnFailureTask(Object relay, KeevaStore.JsonCallback listener, JSONObject json, Object target, Object host) {
        this.listener = listener;
        this.json = json;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void safeRun() {
        listener.onFailure(json, target, host);
    }
}
