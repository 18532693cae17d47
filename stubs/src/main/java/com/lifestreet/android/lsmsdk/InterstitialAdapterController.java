/* Stand-in for the LifeStreet SDK's interstitial adapter controller; only its class is handed to scripts (LifeStreetBridge) (com.lifestreet.android.lsmsdk.InterstitialAdapterController). */
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
