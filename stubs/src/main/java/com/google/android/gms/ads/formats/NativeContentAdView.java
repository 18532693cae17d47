/* Stand-in for Google Mobile Ads' native content ad view (com.google.android.gms.ads.formats.NativeContentAdView): see NativeAdView. */
package com.google.android.gms.ads.formats;

import android.content.Context;

public final class NativeContentAdView extends NativeAdView {

    public NativeContentAdView(Context context) {
        super(context);
    }
}
