/* Stand-in for the Presage (Ogury) SDK's interstitial callback (io.presage.interstitial.PresageInterstitialCallback). */
package io.presage.interstitial;

public interface PresageInterstitialCallback {

    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);
}
