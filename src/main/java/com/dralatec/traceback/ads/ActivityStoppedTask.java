package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityStoppedTask extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    ActivityStoppedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.isWatched(this.tracker, this.activity)) {
            ActivityLifecycleTracker.listenerOf(this.tracker).onActivityStopped(this.activity);
            if (ActivityLifecycleTracker.isActive(this.tracker) && !ActivityLifecycleTracker.isStateSaved(this.tracker) && this.activity.isFinishing()) {
                this.tracker.stopTracking(this.activity);
            }
        }
    }
}
