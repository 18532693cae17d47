/* Stand-in for Google Mobile Ads' native custom template ad; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.NativeCustomTemplateAd). */
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
}
