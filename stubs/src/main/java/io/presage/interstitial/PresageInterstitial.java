/*
 * Stand-in for the Presage (Ogury) SDK's interstitial (io.presage.interstitial.PresageInterstitial). It keeps the
 * callback set on it (field "callback"; the SDK has no getter) and calls it as the real SDK does: load() ->
 * onAdAvailable, onAdLoaded; show() starts the SDK's ui.InterstitialActivity, which holds this ad; once that activity
 * is shown (its first onResume) -> onAdDisplayed; close() finishes the activity -> onAdClosed. close() is a stand-in
 * helper (the user's close button). Under Robolectric: show(), then
 * Robolectric.buildActivity(io.presage.interstitial.ui.InterstitialActivity.class).setup().
 */
package io.presage.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.presage.common.AdConfig;
import io.presage.interstitial.ui.InterstitialActivity;

public final class PresageInterstitial {
    private final Context context;
    private PresageInterstitialCallback callback;
    private boolean loaded;
    private Activity activity;

    public PresageInterstitial(Context context, AdConfig adConfig) {
        this.context = context;
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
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
        if (loaded) {
            InterstitialActivity.pendingAd = this;
            context.startActivity(new Intent(context, InterstitialActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        loaded = false;
    }

    /** The ad's activity is shown (called by ui.InterstitialActivity). */
    public void onShown(Activity activity) {
        this.activity = activity;
        if (callback != null) {
            callback.onAdDisplayed();
        }
    }

    public void close() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
