/* Stand-in for the AdColony SDK's full-screen ad activity (com.adcolony.sdk.AdColonyInterstitialActivity): it shows
   the interstitial that started it (kept in its field "ad", set before the activity is created) and tells it when it
   is first shown. */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Bundle;

public final class AdColonyInterstitialActivity extends Activity {
    static AdColonyInterstitial pendingAd;
    private AdColonyInterstitial ad;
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
