/*
 * Sends each WebView and view callback to two WebViewEventListeners in turn. The first is called
 * directly on the caller's thread. The second is reached later through a task that the owner runs
 * via runOnConnectorThread. Each callback builds a fresh relay from one of the owner's inner relay
 * classes and passes it, with the second listener and the original arguments, to one of the task
 * types. The fields are set only in the constructor.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class WindowHandlerPair extends WebViewEventListener {
    /**
     * Nothing is null-checked; a null owner fails at owner.new, and a null delegate fails before
     * any task is created.
     */
    WindowHandlerPair(ConnectorAdsBase connectorAdsBase, WebViewEventListener viewAdHandler,
            WebViewEventListener viewAdHandler2) {
        this.owner = connectorAdsBase;
        this.delegate = viewAdHandler;
        this.listener = viewAdHandler2;
    }

    @Override
    public final void onViewDetachedFromWindow(JSONObject jSONObject, WebView webView, View view) {
        // The delegate is called first and synchronously; if it throws, the second listener's task
        // is never built or scheduled.
        delegate.onViewDetachedFromWindow(jSONObject, webView, view);
        // Each callback makes its own relay bound to this pair's owner, so events never share a
        // relay.
        ConnectorAdsBase.MediaCompletionRelay relay = owner.new MediaCompletionRelay<>();
        WebViewEventListener listener = this.listener;
        // The view takes the place that ActivityHandlerPair gives to the activity as the last task
        // argument.
        owner.runOnConnectorThread(new OnCompleteTask(relay, listener, jSONObject, webView, view));
    }

    @Override
    public final void onViewAttachedToWindow(JSONObject jSONObject, WebView webView, View view) {
        delegate.onViewAttachedToWindow(jSONObject, webView, view);
        ConnectorAdsBase.ViewTouchRelay relay = owner.new ViewTouchRelay<>();
        WebViewEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnSuccessTask(relay, listener, jSONObject, webView, view));
    }

    @Override
    public final void onGlobalFocusChanged(JSONObject jSONObject, WebView webView, Object object, View view) {
        delegate.onGlobalFocusChanged(jSONObject, webView, object, view);
        ConnectorAdsBase.ViewClickRelay relay = owner.new ViewClickRelay<>();
        WebViewEventListener listener = this.listener;
        // Callbacks that carry an extra object use the Extra task variants, which also take that
        // object; the others pass only the JSON, WebView and view.
        owner.runOnConnectorThread(new OnProgressExtraTask(relay, listener, jSONObject, webView, object, view));
    }

    @Override
    public final void onTouchModeChanged(JSONObject jSONObject, WebView webView, Object object, View view) {
        delegate.onTouchModeChanged(jSONObject, webView, object, view);
        ConnectorAdsBase.MediaPreparedRelay relay = owner.new MediaPreparedRelay<>();
        WebViewEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnFailureExtraTask(relay, listener, jSONObject, webView, object, view));
    }

    @Override
    public final void onScrollChanged(JSONObject jSONObject, WebView webView, View view) {
        delegate.onScrollChanged(jSONObject, webView, view);
        ConnectorAdsBase.ActivityRelay relay = owner.new ActivityRelay<>();
        WebViewEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnCancelTask(relay, listener, jSONObject, webView, view));
    }

    @Override
    public final void onClick(JSONObject jSONObject, WebView webView, View view) {
        delegate.onClick(jSONObject, webView, view);
        ConnectorAdsBase.ViewFocusRelay relay = owner.new ViewFocusRelay<>();
        WebViewEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnFailureTask(relay, listener, jSONObject, webView, view));
    }

    @Override
    public final void onWindowFocusChanged(JSONObject jSONObject, WebView webView, Object object, View view) {
        delegate.onWindowFocusChanged(jSONObject, webView, object, view);
        ConnectorAdsBase.MediaInfoRelay relay = owner.new MediaInfoRelay<>();
        WebViewEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnSuccessExtraTask(relay, listener, jSONObject, webView, object, view));
    }

    @Override
    public final void onGlobalLayout(JSONObject jSONObject, WebView webView, View view) {
        delegate.onGlobalLayout(jSONObject, webView, view);
        ConnectorAdsBase.ViewLongClickRelay relay = owner.new ViewLongClickRelay<>();
        WebViewEventListener listener = this.listener;
        owner.runOnConnectorThread(new OnProgressTask(relay, listener, jSONObject, webView, view));
    }

    private ConnectorAdsBase owner;

    private WebViewEventListener delegate;

    private WebViewEventListener listener;
}
