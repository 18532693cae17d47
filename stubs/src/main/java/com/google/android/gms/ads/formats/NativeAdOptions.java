/* Stand-in for Google Mobile Ads' native ad options; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.NativeAdOptions). */
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
}
