/* Stand-in for Google Mobile Ads' ad request; only passed to loadAd (com.google.android.gms.ads.AdRequest). */
package com.google.android.gms.ads;

public final class AdRequest {
}
