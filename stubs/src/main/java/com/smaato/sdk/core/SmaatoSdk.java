/*
 * Stand-in for the Smaato SDK's main class (com.smaato.sdk.core.SmaatoSdk): its version (ClassLookups.SdkLookup,
 * BridgeTasks.SmaatoTask).
 */
package com.smaato.sdk.core;

public final class SmaatoSdk {
    public static String getVersion() {
        return "21.3.1";
    }
}
