/* Stand-in for the Tapjoy SDK's main class (com.tapjoy.Tapjoy): its version (TapjoyLookup, TapjoyTask). */
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return "12.2.1";
    }
}
