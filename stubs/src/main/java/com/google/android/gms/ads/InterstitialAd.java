/*
 * Stand-in for Google Mobile Ads' interstitial (com.google.android.gms.ads.InterstitialAd). It keeps the listener
 * set on it and calls it as the real SDK does: loadAd(request) -> onAdLoaded; show() starts the SDK's AdActivity,
 * which holds this ad; once that activity is shown (its first onResume) -> onAdOpened; click() -> onAdClicked,
 * onAdLeftApplication; close() finishes the activity -> onAdClosed. click() and close() are stand-in helpers (the
 * user's tap and close button). Under Robolectric: show(), then Robolectric.buildActivity(AdActivity.class).setup().
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;
    private Activity activity;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        if (loaded) {
            AdActivity.pendingAd = this;
            context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        loaded = false;
    }

    /** The ad's activity is shown. */
    void onShown(Activity activity) {
        this.activity = activity;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    public void click() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdLeftApplication();
        }
    }

    public void close() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
