/* Stand-in for the AerServ SDK's VAST ad (com.aerserv.sdk.model.ad.VASTProviderAd). */
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public final class VASTProviderAd extends ProviderAd {
    private final VAST vast;

    public VASTProviderAd(VAST vast) {
        super(AdType.VAST);
        this.vast = vast;
    }

    public VAST getVast() {
        return vast;
    }
}
