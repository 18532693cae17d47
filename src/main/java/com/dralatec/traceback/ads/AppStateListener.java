package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

public interface AppStateListener extends Application.ActivityLifecycleCallbacks {

    /**
     * Called when an activity from the current app is entered after the app has left the foreground.
     *
     * @param activity The activity that was resumed.
     */
    void onAppReturnedToForeground(Activity activity);

    /**
     * Called when the app has been sent to the background.
     *
     * @param activity The activity that had most recently paused.
     */
    void onAppSentToBackground(Activity activity);
}
