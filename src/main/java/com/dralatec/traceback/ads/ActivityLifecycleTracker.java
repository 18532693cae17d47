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

    static boolean isStateSaved(ActivityLifecycleTracker tracker) {
        return tracker.stateSaved;
    }

    static boolean isTracked(ActivityLifecycleTracker tracker) {
        return tracker.tracked;
    }

    static void setStateSaved(ActivityLifecycleTracker tracker, boolean stateSaved) {
        tracker.stateSaved = stateSaved;
    }

    static boolean isRestored(ActivityLifecycleTracker tracker) {
        return tracker.restored;
    }

    // A new activity has saved no state yet.
    static void clearStateSaved(ActivityLifecycleTracker tracker) {
        tracker.stateSaved = false;
    }

    static void setActive(ActivityLifecycleTracker tracker, boolean active) {
        tracker.active = active;
    }

    static boolean isActive(ActivityLifecycleTracker tracker) {
        return tracker.active;
    }

    static void setRestored(ActivityLifecycleTracker tracker, boolean restored) {
        tracker.restored = restored;
    }

    static String trackedKey() {
        return TRACKED_KEY;
    }

    static void setTracked(ActivityLifecycleTracker tracker, boolean tracked) {
        tracker.tracked = tracked;
    }

    static boolean isWatched(ActivityLifecycleTracker tracker, Activity activity) {
        return tracker.activities.isInstance(activity);
    }

    static AppStateListener listenerOf(ActivityLifecycleTracker tracker) {
        return tracker.listener;
    }

    static View decorViewOf(Activity activity) {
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
        handler.post(new ReturnedToForegroundTask(this, activity));
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        handler.post(new SentToBackgroundTask(this, activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        handler.post(new ActivityCreatedTask(this, activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        handler.post(new ActivityStartedTask(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        handler.post(new ActivityResumedTask(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        handler.post(new ActivityPausedTask(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        handler.post(new ActivityStoppedTask(this, activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        handler.post(new SaveInstanceStateTask(this, activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        handler.post(new ActivityDestroyedTask(this, activity));
    }
}
