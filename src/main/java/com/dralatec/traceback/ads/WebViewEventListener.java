package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventListener implements KeevaStore.JsonCallback {
    @Override
    public void onComplete(JSONObject json, Object webView, Object view) {
        onWebViewClick(json, (WebView) webView, (View) view);
    }

    public void onWebViewClick(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onCancel(JSONObject json, Object webView, Object view) {
        onWebViewLongClick(json, (WebView) webView, (View) view);
    }

    public void onWebViewLongClick(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onFailure(JSONObject json, Object webView, Object view) {
        onWebViewScroll(json, (WebView) webView, (View) view);
    }

    public void onWebViewScroll(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onProgress(JSONObject json, Object webView, Object extra, Object view) {
        onWebViewScrollWithArg(json, (WebView) webView, extra, (View) view);
    }

    public void onWebViewScrollWithArg(JSONObject json, WebView webView, Object extra, View view) {
    }

    @Override
    public void onProgress(JSONObject json, Object webView, Object view) {
        onWebViewTouch(json, (WebView) webView, (View) view);
    }

    public void onWebViewTouch(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onSuccess(JSONObject json, Object webView, Object view) {
        onWebViewDraw(json, (WebView) webView, (View) view);
    }

    public void onWebViewDraw(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onFailure(JSONObject json, Object webView, Object extra, Object view) {
        onWebViewTouchWithArg(json, (WebView) webView, extra, (View) view);
    }

    public void onWebViewTouchWithArg(JSONObject json, WebView webView, Object extra, View view) {
    }

    @Override
    public void onSuccess(JSONObject json, Object webView, Object extra, Object view) {
        onWebViewDrawWithArg(json, (WebView) webView, extra, (View) view);
    }

    public void onWebViewDrawWithArg(JSONObject json, WebView webView, Object extra, View view) {
    }
}
