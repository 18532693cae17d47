/* Stand-in for the LifeStreet SDK's slot response; only its class is handed to scripts (LifeStreetBridge) (com.lifestreet.android.lsmsdk.SlotResponse). */
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
