package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityCreatedTask extends SafeRunnable {
    private Activity activity;
    private Bundle savedState;
    private ActivityLifecycleTracker tracker;

    ActivityCreatedTask(ActivityLifecycleTracker tracker, Activity activity, Bundle savedState) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.isWatched(this.tracker, this.activity)) {
            ActivityLifecycleTracker.listenerOf(this.tracker).onActivityCreated(this.activity, this.savedState);
            ActivityLifecycleTracker.clearStateSaved(this.tracker);
            ActivityLifecycleTracker.setActive(this.tracker, false);
            if (this.savedState != null) {
                ActivityLifecycleTracker.setTracked(this.tracker, this.savedState.getBoolean(ActivityLifecycleTracker.trackedKey()));
                if (ActivityLifecycleTracker.isTracked(this.tracker)) {
                    ActivityLifecycleTracker.setActive(this.tracker, true);
                }
                ActivityLifecycleTracker.setRestored(this.tracker, true);
                return;
            }
            ActivityLifecycleTracker.setTracked(this.tracker, false);
        }
    }
}
