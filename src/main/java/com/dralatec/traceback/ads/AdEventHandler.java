package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the ad events, from the app's manual calls and from the connectors, through the EventListener, one event
 * name a method; tells the app's AdListeners when an ad is displayed and closed.
 */
public final class AdEventHandler {
    private final EventListener eventListener;
    private final List<AdListener> adListeners;
    private final List<EventExpander> expanders = new CopyOnWriteArrayList<EventExpander>();
    private long sessionStart;

    AdEventHandler(EventListener eventListener, List<AdListener> adListeners) {
        this.eventListener = eventListener;
        this.adListeners = adListeners;
    }

    void addEventExpander(EventExpander expander) {
        expanders.add(expander);
    }

    /** A connector's ad session starts: its later ad events carry the time it started. */
    void resetSessionStart() {
        sessionStart = System.currentTimeMillis();
    }

    private void send(String name, JSONObject data) {
        for (EventExpander expander : expanders) {
            expander.expand(name, data);
        }
        if (sessionStart > 0) {
            try {
                data.put("session_start", sessionStart);
            } catch (JSONException ignored) {
            }
        }
        eventListener.sendEvent(name, data);
    }

    void onAdShown(JSONObject data) {
        send("ad_displayed", data);
        for (AdListener listener : adListeners) {
            listener.adDisplayed(data.optString(Extras.ADVERTISER_KEY), Advertising.AdType.fromInt(data.optInt(Extras.AD_TYPE_KEY)));
        }
    }

    void onAdClosed(JSONObject data) {
        send("ad_closed", data);
        for (AdListener listener : adListeners) {
            listener.adClosed(data.optString(Extras.ADVERTISER_KEY), Advertising.AdType.fromInt(data.optInt(Extras.AD_TYPE_KEY)));
        }
    }

    void onAdClicked(JSONObject data) {
        send("ad_clicked", data);
    }

    void onVideoCompleted(JSONObject data) {
        send("ad_video_completed", data);
    }

    void onAdStarted(JSONObject data) {
        send("ad_started", data);
    }

    // The connectors' ad events, sent under the connectors' own event names.

    void onAdWillShow(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_WILL_SHOW, data);
    }

    void onAdFailed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_RECEIVE_FAIL, data);
    }

    void onAdPresented(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_PRESENTED_PERCENTAGE, data);
    }

    void onAdCompleted(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_COMPLETED, data);
    }

    void onAdBuffered(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_BUFFERED, data);
    }

    void onAdCached(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_CACHED, data);
    }

    void onAdSkipped(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_SKIPPED, data);
    }

    void onAdDismissed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_DISMISS, data);
    }

    void onAdRewarded(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_VIEW, data);
    }

    void onAdFinished(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_PLAY_TO_THE_END, data);
    }

    void onAdTapped(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_NAVIGATION_REQUEST, data);
    }

    void onAdShowFailed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_FAIL_TO_SHOW, data);
    }

    void onAdPlayed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_PLAYED, data);
    }

    void onAdLeftApp(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_WILL_LEAVE_APPLICATION, data);
    }

    void onAdDownloaded(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_DOWNLOAD, data);
    }

    void onAdStalled(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_STALLED, data);
    }

    void onAdReplayed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_REWIND_TO_START, data);
    }

    void onAdLoaded(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_LOAD_SUCCESSFULLY, data);
    }

    void onAdReady(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_IS_READY, data);
    }

    void onAdBufferedHandler(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_BUFFER, data);
    }

    void onAdRefreshed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_REFRESH, data);
    }

    void onAdExpanded(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_EXPANDED, data);
    }

    void onAdCollapsed(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_COLLAPSED, data);
    }

    void onAdVisible(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_VISIBLE, data);
    }

    void onAdMuted(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_DID_MUTED, data);
    }

    void onAdReceived(JSONObject data) {
        send(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_AD, data);
    }
}
