/* Stand-in for the LifeStreet SDK's ad view listener; only kept by AdView and handed over (LifeStreetBridge) (com.lifestreet.android.lsmsdk.ads.AdListener). */
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
