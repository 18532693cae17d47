package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls the second handler of an ad handler pair on the connector thread: onProgress
 * (the focus moved; see RecordCache).
 */
final class OnProgressExtraTask extends SafeRunnable {
    private KeevaStore.JsonCallback listener;
    private JSONObject json;
    private Object target;
    private Object extra;
    private Object host;

    OnProgressExtraTask(Object relay, KeevaStore.JsonCallback listener, JSONObject json, Object target, Object extra,
            Object host) {
        this.listener = listener;
        this.json = json;
        this.target = target;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public final void safeRun() {
        listener.onProgress(json, target, extra, host);
    }
}
