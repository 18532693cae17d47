/* Stand-in for the LifeStreet SDK's ad activity (com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity); only its class is handed to scripts (LifeStreetBridge). */
package com.lifestreet.android.lsmsdk.mraid;

import android.app.Activity;

public class MRAIDInterstitialActivity extends Activity {
}
