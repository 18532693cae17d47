/* Stand-in for the AerServ SDK's full-screen ad activity (com.aerserv.sdk.view.ASWebviewInterstitialActivity); only its class is
   handed to scripts (AerServAdapter). */
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASWebviewInterstitialActivity extends Activity {
}
