/*
 * Stand-in for the legacy Inneractive SDK's ad manager (com.inneractive.api.ads.sdk.InneractiveAdManager): its version
 * (InneractiveAdapters.LegacyInneractiveAdapter, AdBase.Defaults).
 */
package com.inneractive.api.ads.sdk;

public final class InneractiveAdManager {
    public static String getVersion() {
        return "6.5.3";
    }
}
