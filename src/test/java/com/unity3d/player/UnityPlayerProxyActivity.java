/* Test stand-in for Unity's launcher activity (com.unity3d.player.UnityPlayerProxyActivity), which starts the game's activity and finishes; ActivityTracker leaves it out of the foreground count. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerProxyActivity extends Activity {
}
