/* Stand-in for the helper that Traceback's maker ships inside the Google Mobile Ads package
   (com.google.android.gms.ads.SoomlaBridge): ﻛ() hands out the package-private base class of the ad views. */
package com.google.android.gms.ads;

public final class SoomlaBridge {

    public static Class ﻛ() {
        return BaseAdView.class;
    }
}
