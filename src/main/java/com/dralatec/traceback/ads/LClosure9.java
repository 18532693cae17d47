package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class LClosure9 extends SafeRunnable {
    private Activity activity;
    private Bundle outState;
    private ActivityLifecycleTracker tracker;

    LClosure9(ActivityLifecycleTracker tracker, Activity activity, Bundle outState) {
        this.tracker = tracker;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7200(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7300(this.tracker).onActivitySaveInstanceState(this.activity, this.outState);
            Bundle bundle = this.outState;
            if (bundle != null) {
                bundle.putBoolean(ActivityLifecycleTracker.access$7000(), ActivityLifecycleTracker.access$4400(this.tracker));
            }
            ActivityLifecycleTracker.access$4500(this.tracker, true);
        }
    }
}
