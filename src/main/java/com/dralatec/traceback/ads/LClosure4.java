package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class LClosure4 extends SafeRunnable {
    private Activity activity;
    private Bundle savedState;
    private ActivityLifecycleTracker tracker;

    LClosure4(ActivityLifecycleTracker tracker, Activity activity, Bundle savedState) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7200(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7300(this.tracker).onActivityCreated(this.activity, this.savedState);
            ActivityLifecycleTracker.access$4700(this.tracker);
            ActivityLifecycleTracker.access$4900(this.tracker, false);
            Bundle bundle = this.savedState;
            if (bundle != null) {
                ActivityLifecycleTracker.access$7100(this.tracker, bundle.getBoolean(ActivityLifecycleTracker.access$7000()));
                if (ActivityLifecycleTracker.access$4400(this.tracker)) {
                    ActivityLifecycleTracker.access$4900(this.tracker, true);
                }
                ActivityLifecycleTracker.access$6900(this.tracker, true);
                return;
            }
            ActivityLifecycleTracker.access$7100(this.tracker, false);
        }
    }
}
