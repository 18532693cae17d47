package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The handler of a connector's ad activities ({@link ConnectorAdsBase#setupActivityAdHandler}): told of each step of
 * an activity that a recipe names, with the activity's JSON and its first WebView (null when it has none). Each
 * step comes to one callback of the interface (see {@link RecordCache}) and from there to one method below.
 */
public class ActivityEventListener implements KeevaStore.JsonCallback {
    @Override
    public void onSuccess(JSONObject json, Object webView, Object activity) {
        onActivityStarted(json, (WebView) webView, (Activity) activity);
    }

    /** The activity started. */
    public void onActivityStarted(JSONObject json, WebView webView, Activity activity) {
    }

    @Override
    public void onComplete(JSONObject json, Object webView, Object activity) {
        onActivityDestroyed(json, (WebView) webView, (Activity) activity);
    }

    /** The activity is destroyed. */
    public void onActivityDestroyed(JSONObject json, WebView webView, Activity activity) {
    }

    @Override
    public void onProgress(JSONObject json, Object webView, Object activity) {
        onActivityResumed(json, (WebView) webView, (Activity) activity);
    }

    /** The activity resumed. */
    public void onActivityResumed(JSONObject json, WebView webView, Activity activity) {
    }

    @Override
    public void onCancel(JSONObject json, Object webView, Object activity) {
        onActivityPaused(json, (WebView) webView, (Activity) activity);
    }

    /** The activity paused. */
    public void onActivityPaused(JSONObject json, WebView webView, Activity activity) {
    }

    @Override
    public void onFailure(JSONObject json, Object webView, Object activity) {
        onActivityStopped(json, (WebView) webView, (Activity) activity);
    }

    /** The activity stopped. */
    public void onActivityStopped(JSONObject json, WebView webView, Activity activity) {
    }

    @Override
    public void onSuccess(JSONObject json, Object webView, Object extra, Object activity) {
        onActivityCreated(json, (WebView) webView, extra, (Activity) activity);
    }

    /** The activity was created; extra: its saved state (a Bundle, or null). */
    public void onActivityCreated(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    @Override
    public void onFailure(JSONObject json, Object webView, Object extra, Object activity) {
        onActivitySaveInstanceState(json, (WebView) webView, extra, (Activity) activity);
    }

    /** The activity saves its state; extra: the Bundle. */
    public void onActivitySaveInstanceState(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    @Override
    public void onProgress(JSONObject json, Object webView, Object extra, Object activity) {
        onActivityEvent(json, (WebView) webView, extra, (Activity) activity);
    }

    /** A further event with an extra (RecordCache reports none). */
    public void onActivityEvent(JSONObject json, WebView webView, Object extra, Activity activity) {
    }
}
