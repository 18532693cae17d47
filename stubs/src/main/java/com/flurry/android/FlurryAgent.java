/*
 * Stand-in for the Flurry SDK's main class (com.flurry.android.FlurryAgent): its version (FlurryAdapter, FlurryBridge).
 */
package com.flurry.android;

public final class FlurryAgent {
    public static String getReleaseVersion() {
        return "11.4.0";
    }
}
