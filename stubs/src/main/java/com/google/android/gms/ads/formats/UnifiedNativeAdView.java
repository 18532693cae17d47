/* Stand-in for Google Mobile Ads' native unified native ad view (com.google.android.gms.ads.formats.UnifiedNativeAdView): see NativeAdView. */
package com.google.android.gms.ads.formats;

import android.content.Context;

public final class UnifiedNativeAdView extends NativeAdView {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }
}
