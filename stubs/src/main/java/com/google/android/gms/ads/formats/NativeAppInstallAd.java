/* Stand-in for Google Mobile Ads' native app install ad; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.NativeAppInstallAd). */
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd {
}
