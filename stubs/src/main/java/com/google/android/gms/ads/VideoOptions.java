/* Stand-in for Google Mobile Ads' video options; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.VideoOptions). */
package com.google.android.gms.ads;

public final class VideoOptions {
}
