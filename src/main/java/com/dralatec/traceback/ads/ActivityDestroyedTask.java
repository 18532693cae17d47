package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityDestroyedTask extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    ActivityDestroyedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.isWatched(this.tracker, this.activity)) {
            ActivityLifecycleTracker.listenerOf(this.tracker).onActivityDestroyed(this.activity);
            if (ActivityLifecycleTracker.isActive(this.tracker) && ActivityLifecycleTracker.isTracked(this.tracker) && this.activity.isFinishing()) {
                this.tracker.stopTracking(this.activity);
            }
        }
    }
}
