/* Stand-in for Google Mobile Ads' native app install ad view (com.google.android.gms.ads.formats.NativeAppInstallAdView): see NativeAdView. */
package com.google.android.gms.ads.formats;

import android.content.Context;

public final class NativeAppInstallAdView extends NativeAdView {

    public NativeAppInstallAdView(Context context) {
        super(context);
    }
}
