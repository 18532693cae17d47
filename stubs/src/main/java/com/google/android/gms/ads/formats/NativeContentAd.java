/* Stand-in for Google Mobile Ads' native content ad; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.NativeContentAd). */
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd {
}
