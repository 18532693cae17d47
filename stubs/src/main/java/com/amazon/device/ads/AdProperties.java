/* Stand-in for the Amazon Mobile Ads SDK's properties of a loaded ad (com.amazon.device.ads.AdProperties). */
package com.amazon.device.ads;

public final class AdProperties {
    private final AdType adType;

    AdProperties(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }

    public enum AdType {
        IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL
    }
}
