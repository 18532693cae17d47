/* Stand-in for the InMobi SDK's main class (com.inmobi.sdk.InMobiSdk): its version (InMobiAdapter, BaseAdapter). */
package com.inmobi.sdk;

public final class InMobiSdk {
    public static String getVersion() {
        return "7.2.7";
    }
}
