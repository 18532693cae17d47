/* Stand-in for the LifeStreet SDK's ad activity (com.lifestreet.android.lsmsdk.ads.AbstractAdActivity); only its class is handed to scripts (LifeStreetBridge). */
package com.lifestreet.android.lsmsdk.ads;

import android.app.Activity;

public class AbstractAdActivity extends Activity {
}
