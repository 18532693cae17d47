package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class LClosure2 extends SafeRunnable {
    private Activity activity;
    private ActivityLifecycleTracker tracker;

    LClosure2(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7200(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7300(this.tracker).onAppSentToBackground(this.activity);
        }
    }
}
