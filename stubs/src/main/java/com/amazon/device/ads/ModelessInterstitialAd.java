/* Stand-in for the Amazon Mobile Ads SDK's modeless interstitial; only its class is handed to scripts (AmazonAdBridge) (com.amazon.device.ads.ModelessInterstitialAd). */
package com.amazon.device.ads;

public final class ModelessInterstitialAd {
}
