/* Stand-in for Google Mobile Ads' ad size; only handed over (AdView.getAdSize) (com.google.android.gms.ads.AdSize). */
package com.google.android.gms.ads;

public final class AdSize {
}
