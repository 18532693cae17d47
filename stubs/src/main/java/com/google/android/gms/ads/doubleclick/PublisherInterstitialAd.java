/* Stand-in for Google Ad Manager's interstitial; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.doubleclick.PublisherInterstitialAd). */
package com.google.android.gms.ads.doubleclick;

public final class PublisherInterstitialAd {
}
