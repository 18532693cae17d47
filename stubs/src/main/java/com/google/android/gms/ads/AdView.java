/* Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView); see BaseAdView for how it calls
   its listener. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
