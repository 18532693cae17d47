/* Stand-in for the LifeStreet SDK's banner adapter (com.lifestreet.android.lsmsdk.BannerAdapter): the adapter a
   SlotView hands to its listener. */
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
}
