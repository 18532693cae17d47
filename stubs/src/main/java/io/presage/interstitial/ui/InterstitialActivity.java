/* Stand-in for the Presage (Ogury) SDK's interstitial ad activity (io.presage.interstitial.ui.InterstitialActivity): it
   shows the PresageInterstitial that started it (kept in its field "ad", set before the activity is created) and tells
   it when it is first shown. */
package io.presage.interstitial.ui;

import android.app.Activity;
import android.os.Bundle;

import io.presage.interstitial.PresageInterstitial;

public class InterstitialActivity extends Activity {
    public static PresageInterstitial pendingAd;
    private PresageInterstitial ad;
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
