/*
 * Adapts KeevaStore.JsonCallback to a BridgeHandler by forwarding each callback, with its JSON
 * payload, to one handler method. The untyped arguments are cast to WebView and Activity before
 * the handler sees them. Callback names do not match the handler names: failure goes to closed,
 * progress to resumed, cancel to paused and complete to destroyed.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class BridgeActivityCallback implements KeevaStore.JsonCallback {
    /**
     * Set once by the constructor; every callback is forwarded to this handler.
     */
    private BridgeHandler owner;

    BridgeActivityCallback(BridgeHandler bridgeHandler) {
        this.owner = bridgeHandler;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject, Object obj, Object obj2) {
        // A non-null argument of the wrong type throws ClassCastException here, before the handler
        // runs; null passes through the cast unchanged.
        this.owner.handleEventWithActivity(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public final void onFailure(JSONObject jSONObject, Object obj, Object obj2) {
        this.owner.handleClosedEventWithActivity(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public final void onProgress(JSONObject jSONObject, Object obj, Object obj2) {
        this.owner.handleResumedEventWithActivity(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public final void onCancel(JSONObject jSONObject, Object obj, Object obj2) {
        this.owner.handlePausedEventWithActivity(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public final void onComplete(JSONObject jSONObject, Object obj, Object obj2) {
        this.owner.handleDestroyedEventWithActivity(jSONObject, (WebView) obj, (Activity) obj2);
    }

    /**
     * In the four-argument overloads, the third argument is passed on uncast as the extra, and the
     * Activity comes fourth.
     */
    @Override
    public final void onSuccess(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.owner.handleEventWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public final void onFailure(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.owner.handleClosedEventWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public final void onProgress(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.owner.handleResumedEventWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }
}
