/* Stand-in for Google Mobile Ads' correlator; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.Correlator). */
package com.google.android.gms.ads;

public final class Correlator {
}
