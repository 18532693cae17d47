package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Relays the lifecycle of the activities of one class to a listener one main-loop turn later (when the step has
 * finished: after a resume the window is attached), and tracks such an activity from its first resume (again
 * after it is re-created from a saved state) until it finishes.
 */
abstract class ActivityLifecycleTracker implements AppStateListener {
    private static final String TRACKED_KEY = "dralatec_traceback_tracked";
    private Handler handler = new Handler(Looper.getMainLooper());
    private AppStateListener listener;
    private Class<? extends Activity> activities;
    private boolean tracked;
    private boolean stateSaved;
    private boolean restored;
    private boolean active;

    ActivityLifecycleTracker(AppStateListener listener, Class<? extends Activity> activities) {
        this.listener = listener;
        this.activities = activities;
    }

    static boolean access$4300(ActivityLifecycleTracker tracker) {
        return tracker.stateSaved;
    }

    static boolean access$4400(ActivityLifecycleTracker tracker) {
        return tracker.tracked;
    }

    static void access$4500(ActivityLifecycleTracker tracker, boolean stateSaved) {
        tracker.stateSaved = stateSaved;
    }

    static boolean access$4600(ActivityLifecycleTracker tracker) {
        return tracker.restored;
    }

    // A new activity has saved no state yet.
    static void access$4700(ActivityLifecycleTracker tracker) {
        tracker.stateSaved = false;
    }

    static void access$4900(ActivityLifecycleTracker tracker, boolean active) {
        tracker.active = active;
    }

    static boolean access$6800(ActivityLifecycleTracker tracker) {
        return tracker.active;
    }

    static void access$6900(ActivityLifecycleTracker tracker, boolean restored) {
        tracker.restored = restored;
    }

    static String access$7000() {
        return TRACKED_KEY;
    }

    static void access$7100(ActivityLifecycleTracker tracker, boolean tracked) {
        tracker.tracked = tracked;
    }

    static boolean access$7200(ActivityLifecycleTracker tracker, Activity activity) {
        return tracker.activities.isInstance(activity);
    }

    static AppStateListener access$7300(ActivityLifecycleTracker tracker) {
        return tracker.listener;
    }

    static View access$7400(Activity activity) {
        return activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    }

    /**
     * Starts tracking the activity, whose window has the given root view.
     */
    void trackActivity(Activity activity, View root) {
        tracked = true;
    }

    /**
     * Stops tracking the activity, which is finishing.
     */
    void stopTracking(Activity activity) {
        tracked = false;
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        handler.post(new LClosure(this, activity));
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        handler.post(new LClosure2(this, activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        handler.post(new LClosure4(this, activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        handler.post(new LClosure3(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        handler.post(new LClosure5(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        handler.post(new LClosure10(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        handler.post(new LClosure8(this, activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        handler.post(new LClosure9(this, activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        handler.post(new LClosure6(this, activity));
    }
}
