/* Stand-in for Google Mobile Ads' ad listener (com.google.android.gms.ads.AdListener): the callbacks an ad view or
   interstitial calls on the listener set on it. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
