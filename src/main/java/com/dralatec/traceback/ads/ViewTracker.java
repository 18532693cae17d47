package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells its callbacks when a window appears and when it goes: the root view of each activity's window, from the
 * activity's first resume (or from the start, for the activity shown then) until the activity finishes.
 */
final class ViewTracker extends ActivityLifecycleTracker {
    private static ViewTracker instance;
    private List<ViewAttachCallback> listeners = new ArrayList<ViewAttachCallback>();
    private Map<Activity, View> windows = new WeakHashMap<Activity, View>();

    private ViewTracker() {
        super(new AdHandler(), Activity.class);
    }

    static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
            ActivityTracker.getInstance().addObserver(instance);
            Activity current = ActivityTracker.getInstance().getCurrentActivity();
            if (current != null) {
                instance.onActivityResumed(current);
            }
        }
        return instance;
    }

    /**
     * Adds a callback; it is told at once of the windows shown now.
     */
    void addListener(ViewAttachCallback listener) {
        List<View> shown;
        synchronized (this) {
            listeners.add(listener);
            shown = new ArrayList<View>(windows.values());
        }
        for (View root : shown) {
            listener.onViewAppeared(root);
        }
    }

    @Override
    void trackActivity(Activity activity, View root) {
        super.trackActivity(activity, root);
        List<ViewAttachCallback> callbacks;
        synchronized (this) {
            if (root == null || windows.put(activity, root) == root) {
                return;
            }
            callbacks = new ArrayList<ViewAttachCallback>(listeners);
        }
        for (ViewAttachCallback callback : callbacks) {
            callback.onViewAppeared(root);
        }
    }

    @Override
    void stopTracking(Activity activity) {
        super.stopTracking(activity);
        View root;
        List<ViewAttachCallback> callbacks;
        synchronized (this) {
            root = windows.remove(activity);
            callbacks = new ArrayList<ViewAttachCallback>(listeners);
        }
        if (root != null) {
            for (ViewAttachCallback callback : callbacks) {
                callback.onViewDisappeared(root);
            }
        }
    }
}
