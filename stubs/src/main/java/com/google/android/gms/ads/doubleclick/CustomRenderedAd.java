/* Stand-in for Google Ad Manager's custom rendered ad; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.doubleclick.CustomRenderedAd). */
package com.google.android.gms.ads.doubleclick;

public interface CustomRenderedAd {
}
