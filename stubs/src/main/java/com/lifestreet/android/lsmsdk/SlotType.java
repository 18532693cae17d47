/* Stand-in for the LifeStreet SDK's slot types (com.lifestreet.android.lsmsdk.SlotType). */
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
