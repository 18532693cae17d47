/*
 * Stand-in for the Heyzap SDK's main class (com.heyzap.sdk.ads.HeyzapAds): its version (HeyzapSpec,
 * InneractiveHeyzapAdapter).
 */
package com.heyzap.sdk.ads;

public final class HeyzapAds {
    public static String getVersion() {
        return "9.51.0";
    }
}
