package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls the second handler of an ad handler pair on the connector thread: onSuccess
 * (an activity created, a window focus change; see RecordCache).
 */
final class OnSuccessExtraTask extends SafeRunnable {
    private KeevaStore.JsonCallback listener;
    private JSONObject json;
    private Object target;
    private Object extra;
    private Object host;

    OnSuccessExtraTask(Object relay, KeevaStore.JsonCallback listener, JSONObject json, Object target, Object extra,
            Object host) {
        this.listener = listener;
        this.json = json;
        this.target = target;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public final void safeRun() {
        listener.onSuccess(json, target, extra, host);
    }
}
