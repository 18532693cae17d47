/* Stand-in for Google Ad Manager's ad request; only passed to loadAd (com.google.android.gms.ads.doubleclick.PublisherAdRequest). */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
}
