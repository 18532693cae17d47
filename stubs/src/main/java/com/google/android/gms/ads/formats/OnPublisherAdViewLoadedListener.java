/* Stand-in for Google Mobile Ads' publisher ad view listener; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener). */
package com.google.android.gms.ads.formats;

public interface OnPublisherAdViewLoadedListener {
}
