/* Stand-in for Google Mobile Ads' native ad view holder; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.NativeAdViewHolder). */
package com.google.android.gms.ads.formats;

public final class NativeAdViewHolder {
}
