/* Stand-in for the LifeStreet SDK's MRAID view; only its class is handed to scripts (LifeStreetBridge) (com.lifestreet.android.lsmsdk.mraid.MRAIDView). */
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
