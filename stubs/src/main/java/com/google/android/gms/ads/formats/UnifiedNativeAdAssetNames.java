/* Stand-in for Google Mobile Ads' unified native asset names; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames). */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdAssetNames {
}
