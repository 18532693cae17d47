/*
 * Applies the same adapter pattern to web content. Each JsonCallback method casts its second
 * argument to WebView and its last to View, keeps any extra value as Object, and forwards to an
 * empty hook that subclasses may override.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventListener implements KeevaStore.JsonCallback {
    @Override
    public void onComplete(JSONObject json, Object webView, Object view) {
        // Objects of other types fail the cast with ClassCastException, whereas null values reach
        // the hook unchanged.
        onViewDetachedFromWindow(json, (WebView) webView, (View) view);
    }

    public void onViewDetachedFromWindow(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onCancel(JSONObject json, Object webView, Object view) {
        onScrollChanged(json, (WebView) webView, (View) view);
    }

    public void onScrollChanged(JSONObject json, WebView webView, View view) {
    }

    /**
     * Three-argument onFailure reaches onClick, but the four-argument onFailure reaches
     * onTouchModeChanged, so overriding one hook does not cover both overloads.
     */
    @Override
    public void onFailure(JSONObject json, Object webView, Object view) {
        onClick(json, (WebView) webView, (View) view);
    }

    public void onClick(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onProgress(JSONObject json, Object webView, Object extra, Object view) {
        onGlobalFocusChanged(json, (WebView) webView, extra, (View) view);
    }

    public void onGlobalFocusChanged(JSONObject json, WebView webView, Object extra, View view) {
    }

    /**
     * onProgress splits the same way: three arguments go to onGlobalLayout and four go to
     * onGlobalFocusChanged.
     */
    @Override
    public void onProgress(JSONObject json, Object webView, Object view) {
        onGlobalLayout(json, (WebView) webView, (View) view);
    }

    public void onGlobalLayout(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onSuccess(JSONObject json, Object webView, Object view) {
        onViewAttachedToWindow(json, (WebView) webView, (View) view);
    }

    public void onViewAttachedToWindow(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onFailure(JSONObject json, Object webView, Object extra, Object view) {
        onTouchModeChanged(json, (WebView) webView, extra, (View) view);
    }

    public void onTouchModeChanged(JSONObject json, WebView webView, Object extra, View view) {
    }

    /**
     * The View is the last argument, after extra, so callers must keep that order for the casts to
     * succeed.
     */
    @Override
    public void onSuccess(JSONObject json, Object webView, Object extra, Object view) {
        onWindowFocusChanged(json, (WebView) webView, extra, (View) view);
    }

    public void onWindowFocusChanged(JSONObject json, WebView webView, Object extra, View view) {
    }
}
