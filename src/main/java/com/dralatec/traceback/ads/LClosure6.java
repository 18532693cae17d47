package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class LClosure6 extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    LClosure6(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7200(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7300(this.tracker).onActivityDestroyed(this.activity);
            if (ActivityLifecycleTracker.access$6800(this.tracker) && ActivityLifecycleTracker.access$4400(this.tracker) && this.activity.isFinishing()) {
                this.tracker.stopTracking(this.activity);
            }
        }
    }
}
