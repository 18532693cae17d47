package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The handler of the deprecated setupWindowViewListener: sends the recipe's ad event when an ad window appears.
 */
final class WindowAppearEventSender extends WebViewEventListener {
    private ConnectorAdsBase owner;
    private String eventId;

    WindowAppearEventSender(ConnectorAdsBase owner, String eventId) {
        this.owner = owner;
        this.eventId = eventId;
    }

    @Override
    public final void onViewAttachedToWindow(JSONObject json, WebView webView, View view) {
        owner.sendEvent(eventId, null);
    }
}
