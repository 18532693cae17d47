/* Stand-in for the AerServ SDK's VAST document (com.aerserv.sdk.model.vast.VAST). */
package com.aerserv.sdk.model.vast;

import java.util.List;

public final class VAST {
    private final List<Ad> ads;

    public VAST(List<Ad> ads) {
        this.ads = ads;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
