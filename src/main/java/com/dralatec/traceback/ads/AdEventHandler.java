package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends the ad events, from the app's manual calls and from the connectors, through the EventListener, one event
 * name a method; tells the app's AdListeners when an ad is displayed and closed.
 */
final class AdEventHandler {
    private final EventListener eventListener;
    private final List<AdListener> adListeners;

    AdEventHandler(EventListener eventListener, List<AdListener> adListeners) {
        this.eventListener = eventListener;
        this.adListeners = adListeners;
    }

    private void send(String name, JSONObject data) {
        eventListener.sendEvent(name, data);
    }

    void onAdShown(JSONObject data) {
        send("ad_displayed", data);
        for (AdListener listener : new ArrayList<AdListener>(adListeners)) {
            listener.adDisplayed(data.optString(Extras.ADVERTISER_KEY), Advertising.AdType.fromInt(data.optInt(Extras.AD_TYPE_KEY)));
        }
    }

    void onAdClosed(JSONObject data) {
        send("ad_closed", data);
        for (AdListener listener : new ArrayList<AdListener>(adListeners)) {
            listener.adClosed(data.optString(Extras.ADVERTISER_KEY), Advertising.AdType.fromInt(data.optInt(Extras.AD_TYPE_KEY)));
        }
    }

    void onAdImpression(JSONObject data) {
        send("ad_clicked", data);
    }

    void onAdError(JSONObject data) {
        send("ad_video_completed", data);
    }

    void onAdStarted(JSONObject data) {
        send("ad_started", data);
    }
}
