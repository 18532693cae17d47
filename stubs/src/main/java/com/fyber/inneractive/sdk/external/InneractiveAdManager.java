/*
 * Stand-in for the Fyber Marketplace (Inneractive 7) SDK's ad manager
 * (com.fyber.inneractive.sdk.external.InneractiveAdManager): its version (InneractiveAdapters.InneractiveAdapter,
 * AdBase.VideoHandler / CoreVideoHandler).
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    public static String getVersion() {
        return "7.3.4";
    }
}
