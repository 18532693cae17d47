/* Stand-in for the LifeStreet SDK's slot controller (com.lifestreet.android.lsmsdk.SlotController): its static
   String field holds the SDK version, which LifeStreetBridge reads by pattern (IAgent.getFirstString). */
package com.lifestreet.android.lsmsdk;

public final class SlotController {
    static final String VERSION = "4.5.3";
}
