/*
 * Stand-in for the ironSource mediation SDK's utilities (com.ironsource.mediationsdk.utils.IronSourceUtils): its
 * version (IronSourceAdapter).
 */
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "6.8.4";
    }
}
