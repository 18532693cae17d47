/* Stand-in for Google Mobile Ads' unified native ad; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.UnifiedNativeAd). */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
