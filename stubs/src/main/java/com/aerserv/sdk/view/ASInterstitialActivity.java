/* Stand-in for the AerServ SDK's full-screen ad activity (com.aerserv.sdk.view.ASInterstitialActivity): it shows the
   interstitial that started it (kept in its field "ad", set before the activity is created) and tells it when it is
   first shown. */
package com.aerserv.sdk.view;

import android.app.Activity;
import android.os.Bundle;

import com.aerserv.sdk.AerServInterstitial;

public class ASInterstitialActivity extends Activity {
    public static AerServInterstitial pendingAd;
    private AerServInterstitial ad;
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
