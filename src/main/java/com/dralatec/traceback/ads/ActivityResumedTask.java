package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityResumedTask extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    ActivityResumedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.isWatched(this.tracker, this.activity)) {
            ActivityLifecycleTracker.listenerOf(this.tracker).onActivityResumed(this.activity);
            ActivityLifecycleTracker.setStateSaved(this.tracker, false);
            ActivityLifecycleTracker.setActive(this.tracker, true);
            if ((!ActivityLifecycleTracker.isTracked(this.tracker) || ActivityLifecycleTracker.isRestored(this.tracker)) && !this.activity.isFinishing()) {
                this.tracker.trackActivity(this.activity, ActivityLifecycleTracker.decorViewOf(this.activity));
            }
            ActivityLifecycleTracker.setRestored(this.tracker, false);
        }
    }
}
