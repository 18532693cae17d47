package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * A WebView bridge on a connector's ad activities (the recipe's classes, found by a RecordCache of its own): from the
 * time such an activity starts, each WebView of its window (now and after each layout) gets a BridgeSession and the
 * connector's WebView script, and its page's messages go to the connector's script as the events
 * {@code <targetName>.<event>} (BaseBridge) with the activity as the last argument. Resource loads are
 * reported when urlPrefixes is not null: those that start with one of them, or all when it is empty.
 */
final class BridgeHandler extends WebViewBridge<Activity> {
    private final WebViewFinder finder = new WebViewFinder(this);
    private final BridgeLayoutListener layoutListener = new BridgeLayoutListener(this);

    BridgeHandler(Context2 context, JSONObject recipe, String targetName, List<String> urlPrefixes) {
        this.context = context;
        setTargetName(targetName);
        init(context.getWebViewJs(), urlPrefixes, context.getWebViewJs() != null, true, urlPrefixes != null);
        new RecordCache().watchActivities(recipe, new BridgeActivityCallback(this), new ActivityJsonBuilder(context));
    }

    static void attachFoundViews(BridgeHandler owner, List views) {
        owner.attachViews(views);
    }

    @Override
    Activity createWrapper(WebView view) {
        return RecordCache.activityOf(view);
    }

    /** Looks for WebViews in the window of an ad activity after its layout. */
    void handleLayoutChange(View root) {
        finder.find(root);
    }

    /** The activity started: its first WebView gets the bridge at once, and its window is watched. */
    void handleEventWithActivity(JSONObject json, WebView webView, Activity activity) {
        attachView(webView);
        View root = activity.getWindow().getDecorView();
        root.removeOnLayoutChangeListener(layoutListener);
        root.addOnLayoutChangeListener(layoutListener);
        handleLayoutChange(root);
    }

    /** The activity is destroyed: its window is no longer watched. */
    void handleDestroyedEventWithActivity(JSONObject json, WebView webView, Activity activity) {
        activity.getWindow().getDecorView().removeOnLayoutChangeListener(layoutListener);
    }

    void handleClosedEventWithActivity(JSONObject json, WebView webView, Activity activity) {
    }

    void handleResumedEventWithActivity(JSONObject json, WebView webView, Activity activity) {
    }

    void handlePausedEventWithActivity(JSONObject json, WebView webView, Activity activity) {
    }

    void handleEventWithExtra(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    void handleClosedEventWithExtra(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    void handleResumedEventWithExtra(JSONObject json, WebView webView, Object extra, Activity activity) {
    }
}
