/*
 * Sends each activity callback to two ActivityEventListeners in turn. The first is called directly
 * on the caller's thread. The second is reached later through a task that the owner runs via
 * runOnConnectorThread. Each callback builds a fresh relay from one of the owner's inner relay
 * classes and passes it, with the second listener and the original arguments, to one of the task
 * types. The three fields are set only in the constructor, so a pair always links the same owner
 * and the same two listeners.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ActivityHandlerPair extends ActivityEventListener {
    /**
     * Nothing is null-checked here; a null owner fails at the first owner.new, and a null delegate
     * fails before any task is scheduled.
     */
    ActivityHandlerPair(ConnectorAdsBase connectorAdsBase, ActivityEventListener activityAdHandler,
            ActivityEventListener activityAdHandler2) {
        this.owner = connectorAdsBase;
        this.delegate = activityAdHandler;
        this.listener = activityAdHandler2;
    }

    @Override
    public final void onActivityResumed(JSONObject jSONObject, WebView webView, Activity activity) {
        // The delegate runs first and synchronously, so it sees the event before the second
        // listener's task exists; if it throws, nothing is scheduled for the second listener.
        delegate.onActivityResumed(jSONObject, webView, activity);
        // owner.new binds the relay to this pair's owner instance, and a new relay is made on
        // every callback, so no relay is shared between two events.
        ConnectorAdsBase.MediaCompletionRelay relay = owner.new MediaCompletionRelay<>();
        // The field is copied into a local, and the task is built from that one read.
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnProgressTask(relay, listener, jSONObject, webView, activity));
    }

    @Override
    public final void onActivityDestroyed(JSONObject jSONObject, WebView webView, Activity activity) {
        delegate.onActivityDestroyed(jSONObject, webView, activity);
        ConnectorAdsBase.ViewTouchRelay relay = owner.new ViewTouchRelay<>();
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnCompleteTask(relay, listener, jSONObject, webView, activity));
    }

    @Override
    public final void onActivityEvent(JSONObject jSONObject, WebView webView, Object object, Activity activity) {
        delegate.onActivityEvent(jSONObject, webView, object, activity);
        ConnectorAdsBase.ViewClickRelay relay = owner.new ViewClickRelay<>();
        ActivityEventListener listener = this.listener;
        // Callbacks that carry an extra object use the Extra task variants, which also take that
        // object; the others pass only the JSON, WebView and activity.
        owner.runOnConnectorThread(new OnProgressExtraTask(relay, listener, jSONObject, webView, object, activity));
    }

    @Override
    public final void onActivityCreated(JSONObject jSONObject, WebView webView, Object object, Activity activity) {
        delegate.onActivityCreated(jSONObject, webView, object, activity);
        ConnectorAdsBase.MediaPreparedRelay relay = owner.new MediaPreparedRelay<>();
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnSuccessExtraTask(relay, listener, jSONObject, webView, object, activity));
    }

    @Override
    public final void onActivityStopped(JSONObject jSONObject, WebView webView, Activity activity) {
        delegate.onActivityStopped(jSONObject, webView, activity);
        ConnectorAdsBase.ActivityRelay relay = owner.new ActivityRelay<>();
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnFailureTask(relay, listener, jSONObject, webView, activity));
    }

    @Override
    public final void onActivityPaused(JSONObject jSONObject, WebView webView, Activity activity) {
        delegate.onActivityPaused(jSONObject, webView, activity);
        ConnectorAdsBase.ViewFocusRelay relay = owner.new ViewFocusRelay<>();
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnCancelTask(relay, listener, jSONObject, webView, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(JSONObject jSONObject, WebView webView, Object object, Activity activity) {
        delegate.onActivitySaveInstanceState(jSONObject, webView, object, activity);
        ConnectorAdsBase.MediaInfoRelay relay = owner.new MediaInfoRelay<>();
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnFailureExtraTask(relay, listener, jSONObject, webView, object, activity));
    }

    @Override
    public final void onActivityStarted(JSONObject jSONObject, WebView webView, Activity activity) {
        delegate.onActivityStarted(jSONObject, webView, activity);
        ConnectorAdsBase.ViewLongClickRelay relay = owner.new ViewLongClickRelay<>();
        ActivityEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnSuccessTask(relay, listener, jSONObject, webView, activity));
    }

    private ConnectorAdsBase owner;

    private ActivityEventListener delegate;

    private ActivityEventListener listener;
}
