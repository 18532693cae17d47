/* Stand-in for the LifeStreet SDK's ad activity (com.lifestreet.android.lsmsdk.VideoPlayerActivity); only its class is handed to scripts (LifeStreetBridge). */
package com.lifestreet.android.lsmsdk;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}
