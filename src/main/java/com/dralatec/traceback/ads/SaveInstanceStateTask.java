package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class SaveInstanceStateTask extends SafeRunnable {
    private Activity activity;
    private Bundle outState;
    private ActivityLifecycleTracker tracker;

    SaveInstanceStateTask(ActivityLifecycleTracker tracker, Activity activity, Bundle outState) {
        this.tracker = tracker;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.isWatched(this.tracker, this.activity)) {
            ActivityLifecycleTracker.listenerOf(this.tracker).onActivitySaveInstanceState(this.activity, this.outState);
            if (this.outState != null) {
                this.outState.putBoolean(ActivityLifecycleTracker.trackedKey(), ActivityLifecycleTracker.isTracked(this.tracker));
            }
            ActivityLifecycleTracker.setStateSaved(this.tracker, true);
        }
    }
}
