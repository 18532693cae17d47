package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.ads.AdActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Through TracebackCore: the SDK starts the AdMob connector that the backend stand-in serves; its module puts a
 * WebView bridge on AdMob's ad activity and hands what the page tells to the backend as ad events. The test plays
 * the ad: an AdActivity whose WebView (with the app's WebChromeClient) loads the ad's page.
 */
public abstract class WebViewTestBase extends AdNetworkTestBase {
    static final String JS = "if (!window.tb) { window.tb = true; }";
    protected final List<Integer> appProgress = new ArrayList<Integer>();
    protected WebView web;
    protected BridgeSession page;

    protected void openAd() throws Exception {
        String ads = "{\"classes\": [\"" + AdActivity.class.getName() + "\"]}";
        JSONObject functions = new JSONObject()
                .put("onStart", "context.createWebViewBridge(" + ads + ", \"AdWeb\", []);"
                        + "context.setupActivityAdHandler(" + ads + ", context.createActivityEventListener(false));"
                        + "context.setupWindowViewAdHandler({\"classes\": [\"android.webkit.WebView\"]},"
                        + " context.createWebViewEventListener(false));")
                .put("forward", function("context.sendEvent(json[\"event\"], json);"))
                .put("resource", function("context.sendEvent(\"ad_did_download\", json);"))
                .put("activity", function("context.sendEvent(\"ad_creative_is_ready\", json);"))
                .put("window", function("context.sendEvent(\"ad_did_load_successfully\", json);"));
        JSONArray events = new JSONArray().put(handler("start", "onStart"))
                .put(handler("AdWeb.onMessage", "forward").put("sync", true))
                .put(handler("AdWeb.onWindowState", "forward")).put(handler("AdWeb.onLoadResource", "resource"))
                .put(handler("ActivityEventListener.onActivityStarted", "activity"))
                .put(handler("WebViewEventListener.onViewAttachedToWindow", "window"));
        backend.setConnector("connectors.admob", new JSONObject().put("network", "admob").put("name", "admob")
                .put("version", "1.0").put("sdkVersions", new JSONObject().put("15.0.0", "supported"))
                .put("webView", new JSONObject().put("js", JS))
                .put("modules", new JSONObject().put("web", new JSONObject().put("functions", functions)
                        .put("events", events))));
        startSdk("admob");
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).create();
        web = new WebView(ad.get());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                appProgress.add(newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return true;
            }
        });
        ad.get().setContentView(web);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        ad.start().resume().visible();
        web.loadUrl("https://ads.example/ad.html");
        shadowOf(Looper.getMainLooper()).idle();
        page = (BridgeSession) shadowOf(web).getJavascriptInterface("traceback");
    }

    private static JSONObject handler(String event, String function) throws Exception {
        return new JSONObject().put("event", event).put("function", function);
    }

    private static JSONObject function(String code) throws Exception {
        return new JSONObject().put("params", new JSONArray().put("json")).put("code", code);
    }

    /** The page posts a command as the injected script does. */
    protected void post(String command, JSONObject json) throws Exception {
        page.postMessage(command + "?=" + URLEncoder.encode(json.toString(), "UTF-8"));
    }

    protected JSONObject sent(String event) throws Exception {
        assertTrue(waitForEvent(event));
        return backend.getEvents(event).get(0).getJSONObject("data");
    }
}
