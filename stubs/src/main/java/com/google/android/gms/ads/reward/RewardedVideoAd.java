/*
 * Stand-in for Google Mobile Ads' rewarded video ad (com.google.android.gms.ads.reward.RewardedVideoAd; an interface
 * there, got from MobileAds.getRewardedVideoAdInstance). It keeps the listener set on it and calls it as the real SDK
 * does: loadAd(unitId, request) -> onRewardedVideoAdLoaded; show() -> onRewardedVideoAdOpened, onRewardedVideoStarted;
 * click() -> onRewardedVideoAdLeftApplication; close() -> onRewardedVideoCompleted, onRewarded, onRewardedVideoAdClosed
 * (the user watched the video and closed it). click() and close() are stand-in helpers.
 */
package com.google.android.gms.ads.reward;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private final Bundle adMetadata = new Bundle();
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return listener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public void show() {
        if (loaded && listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
        }
        loaded = false;
    }

    public void click() {
        if (listener != null) {
            listener.onRewardedVideoAdLeftApplication();
        }
    }

    public void close() {
        if (listener != null) {
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem("coins", 10));
            listener.onRewardedVideoAdClosed();
        }
    }
}
