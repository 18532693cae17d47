/* Stand-in for the LifeStreet SDK's ad types (com.lifestreet.android.lsmsdk.AdType). */
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}
