/* Stand-in for Google Mobile Ads' native ad loader; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.AdLoader). */
package com.google.android.gms.ads;

public final class AdLoader {
}
