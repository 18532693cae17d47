package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told by an {@link ActivityLifecycleWatcher} when the app comes to the foreground and when it goes to the background.
 */
interface AppForegroundCallback {
    void onAppForegrounded(Activity activity);

    void onAppBackgrounded(Activity activity);
}
