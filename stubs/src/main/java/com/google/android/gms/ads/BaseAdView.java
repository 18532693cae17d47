/*
 * Stand-in for Google Mobile Ads' package-private base of its ad views (AdView, NativeExpressAdView), the class
 * SoomlaBridge.ﻛ() hands out. It keeps the listener set on it and calls it as the real SDK does:
 * loadAd(request) -> onAdLoaded, onAdImpression (the banner is shown); click() -> onAdClicked, onAdOpened (the
 * landing page opens); close() -> onAdClosed (the user comes back). click() and close() are stand-in helpers.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

abstract class BaseAdView extends ViewGroup {
    private final VideoController videoController = new VideoController();
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    BaseAdView(Context context) {
        super(context);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }
    }

    public void click() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public void close() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
