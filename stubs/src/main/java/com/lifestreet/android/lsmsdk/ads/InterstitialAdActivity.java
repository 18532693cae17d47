/* Stand-in for the LifeStreet SDK's interstitial ad activity (com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity):
   it shows the InterstitialSlot that started it (kept in its field "slot", set before the activity is created) and
   tells it when it is first shown. */
package com.lifestreet.android.lsmsdk.ads;

import android.app.Activity;
import android.os.Bundle;

import com.lifestreet.android.lsmsdk.InterstitialSlot;

public class InterstitialAdActivity extends Activity {
    public static InterstitialSlot pendingSlot;
    private InterstitialSlot slot;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        slot = pendingSlot;
        pendingSlot = null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (slot != null && !shown) {
            shown = true;
            slot.onShown(this);
        }
    }
}
