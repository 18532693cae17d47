package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The handler of the deprecated setupActivityListener: sends the recipe's ad event when an ad activity starts.
 */
final class ActivityStartEventSender extends ActivityEventListener {
    private ConnectorAdsBase owner;
    private String eventId;

    ActivityStartEventSender(ConnectorAdsBase owner, String eventId) {
        this.owner = owner;
        this.eventId = eventId;
    }

    @Override
    public final void onActivityStarted(JSONObject json, WebView webView, Activity activity) {
        owner.sendEvent(eventId, json);
    }
}
