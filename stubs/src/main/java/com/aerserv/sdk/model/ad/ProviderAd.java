/* Stand-in for the AerServ SDK's ad of a provider (com.aerserv.sdk.model.ad.ProviderAd). */
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private final AdType adType;

    public ProviderAd(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}
