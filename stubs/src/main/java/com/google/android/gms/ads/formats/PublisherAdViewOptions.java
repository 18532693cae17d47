/* Stand-in for Google Mobile Ads' publisher ad view options; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.PublisherAdViewOptions). */
package com.google.android.gms.ads.formats;

public final class PublisherAdViewOptions {
}
