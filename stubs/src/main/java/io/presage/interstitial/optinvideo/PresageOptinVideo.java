/*
 * Stand-in for the Presage (Ogury) SDK's rewarded opt-in video (io.presage.interstitial.optinvideo.PresageOptinVideo).
 * It keeps the callback set on it and calls it as the real SDK does: load() -> onAdAvailable, onAdLoaded; show() ->
 * onAdDisplayed; close() -> onAdRewarded (the video was watched), onAdClosed. close() is a stand-in helper.
 */
package io.presage.interstitial.optinvideo;

import android.content.Context;

import io.presage.common.AdConfig;
import io.presage.common.network.models.RewardItem;

public final class PresageOptinVideo {
    private PresageOptinVideoCallback callback;
    private boolean loaded;

    public PresageOptinVideo(Context context, AdConfig adConfig) {
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        if (callback != null) {
            callback.onAdAvailable();
            callback.onAdLoaded();
        }
    }

    public void show() {
        if (loaded && callback != null) {
            callback.onAdDisplayed();
        }
        loaded = false;
    }

    public void close() {
        if (callback != null) {
            callback.onAdRewarded(new RewardItem("coins", "10"));
            callback.onAdClosed();
        }
    }
}
