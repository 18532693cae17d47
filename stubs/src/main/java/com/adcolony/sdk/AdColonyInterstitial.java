/*
 * Stand-in for the AdColony SDK's interstitial (com.adcolony.sdk.AdColonyInterstitial). It keeps the listener set on
 * it and calls it as the real SDK does: show() starts AdColonyInterstitialActivity, which holds this ad; once that
 * activity is shown (its first onResume) -> onOpened; click() -> onClicked, onLeftApplication; close() finishes the
 * activity -> for a rewarded zone AdColony's reward listener onReward, then onClosed. click() and close() are
 * stand-in helpers (the user's tap and close button). Under Robolectric: show(), then
 * Robolectric.buildActivity(AdColonyInterstitialActivity.class).setup().
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Intent;

public final class AdColonyInterstitial {
    private final String zoneId;
    private AdColonyInterstitialListener listener;
    private Activity activity;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        AdColonyInterstitialActivity.pendingAd = this;
        AdColony.context.startActivity(new Intent(AdColony.context, AdColonyInterstitialActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** The ad's activity is shown. */
    void onShown(Activity activity) {
        this.activity = activity;
        if (listener != null) {
            listener.onOpened(this);
        }
    }

    public void click() {
        if (listener != null) {
            listener.onClicked(this);
            listener.onLeftApplication(this);
        }
    }

    public void close() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
        AdColonyZone zone = AdColony.getZone(zoneId);
        if (zone.isRewarded() && AdColony.getRewardListener() != null) {
            AdColony.getRewardListener().onReward(
                    new AdColonyReward(zoneId, zone.getRewardName(), zone.getRewardAmount(), true));
        }
        if (listener != null) {
            listener.onClosed(this);
        }
    }
}
