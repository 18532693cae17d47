/* Stand-in for Google Mobile Ads' full-screen ad activity (com.google.android.gms.ads.AdActivity): it shows the
   interstitial that started it (kept in its field "ad", set before the activity is created) and tells it when it is
   first shown. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    static InterstitialAd pendingAd;
    private InterstitialAd ad;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ad = pendingAd;
        pendingAd = null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ad != null && !shown) {
            shown = true;
            ad.onShown(this);
        }
    }
}
