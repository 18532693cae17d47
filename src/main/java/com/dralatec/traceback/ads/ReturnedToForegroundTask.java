/*
 * Runnable that tells the tracker's listener, through onAppReturnedToForeground, that the app came
 * back to the foreground on this activity, if it is still watched.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ReturnedToForegroundTask extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    ReturnedToForegroundTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        // The watch test and the listener lookup both go through static accessors on the tracker
        // given at construction.
        if (ActivityLifecycleTracker.isWatched(this.tracker, this.activity)) {
            ActivityLifecycleTracker.listenerOf(this.tracker).onAppReturnedToForeground(this.activity);
        }
    }
}
