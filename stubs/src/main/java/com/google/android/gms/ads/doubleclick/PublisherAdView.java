/*
 * Stand-in for Google Ad Manager's banner view (com.google.android.gms.ads.doubleclick.PublisherAdView): it holds what
 * AdMobBridge reads and sets on it (video controller, size, ad unit, listener).
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

public final class PublisherAdView extends ViewGroup {
    private final VideoController videoController = new VideoController();
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public PublisherAdView(Context context) {
        super(context);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSize = adSizes[0];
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

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
