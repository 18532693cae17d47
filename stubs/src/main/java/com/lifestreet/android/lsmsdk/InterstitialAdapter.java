/* Stand-in for the LifeStreet SDK's interstitial adapter (com.lifestreet.android.lsmsdk.InterstitialAdapter): the
   adapter an InterstitialSlot hands to its listener. */
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
