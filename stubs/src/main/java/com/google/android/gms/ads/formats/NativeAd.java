/* Stand-in for Google Mobile Ads' native ad; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.NativeAd). */
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
}
