package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class LClosure5 extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    LClosure5(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7200(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7300(this.tracker).onActivityResumed(this.activity);
            ActivityLifecycleTracker.access$4500(this.tracker, false);
            ActivityLifecycleTracker.access$4900(this.tracker, true);
            if ((!ActivityLifecycleTracker.access$4400(this.tracker) || ActivityLifecycleTracker.access$4600(this.tracker)) && !this.activity.isFinishing()) {
                ActivityLifecycleTracker activityLifecycleTracker = this.tracker;
                Activity activity = this.activity;
                activityLifecycleTracker.trackActivity(activity, ActivityLifecycleTracker.access$7400(activity));
            }
            ActivityLifecycleTracker.access$6900(this.tracker, false);
        }
    }
}
