/*
 * Stand-in for the InMobi SDK's interstitial ad (com.inmobi.ads.InMobiInterstitial). Only the presence of its
 * listener interface is checked: InMobiAdapter picks its bridge by it (newer SDKs have InterstitialAdListener2).
 */
package com.inmobi.ads;

public final class InMobiInterstitial {

    public interface InterstitialAdListener2 {
    }
}
