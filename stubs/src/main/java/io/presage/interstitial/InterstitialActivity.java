/* Stand-in for the Presage (Ogury) SDK's ad activity (io.presage.interstitial.InterstitialActivity); only its class is handed to
   scripts (PresageAdapter). */
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
