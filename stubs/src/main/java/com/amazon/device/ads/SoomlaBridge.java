/* Stand-in for the helper that Traceback's maker ships inside the Amazon Mobile Ads package
   (com.amazon.device.ads.SoomlaBridge): ﻐ() reads the SDK's raw version, which is package-private. */
package com.amazon.device.ads;

public final class SoomlaBridge {

    public static String ﻐ() {
        return AdRegistration.RAW_VERSION;
    }
}
