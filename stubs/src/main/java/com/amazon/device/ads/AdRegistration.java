/* Stand-in for the Amazon Mobile Ads SDK's registration class (com.amazon.device.ads.AdRegistration): the SDK's
   version ("amznAdSDK-android-" + its raw version, which only code inside the package reads). */
package com.amazon.device.ads;

public final class AdRegistration {
    static final String RAW_VERSION = "5.9.0";

    public static String getVersion() {
        return "amznAdSDK-android-" + RAW_VERSION;
    }
}
