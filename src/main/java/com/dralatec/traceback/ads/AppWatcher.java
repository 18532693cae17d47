package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Watches the app's tasks in the recent-task list from {@link #start()} to {@link #stop()} (ActivityTracker starts it
 * when an activity pauses, stops it when one resumes) and tells the listener when they change or are gone.
 */
abstract class AppWatcher {
    private static final long CHECK_INTERVAL_MS = 500;
    final Context context;
    private RecentTasksListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());
    private String lastTasks;
    private SafeRunnable check = new SafeRunnable() {
        @Override
        public void safeRun() {
            checkTasks();
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    AppWatcher(Context context, RecentTasksListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the app's tasks as a text that changes when they change, empty when the app has none.
     */
    abstract String readTasks(ActivityManager manager);

    final synchronized void start() {
        handler.removeCallbacks(check);
        lastTasks = readTasks();
        handler.postDelayed(check, CHECK_INTERVAL_MS);
    }

    final synchronized void stop() {
        handler.removeCallbacks(check);
    }

    private synchronized void checkTasks() {
        String tasks = readTasks();
        String last = lastTasks;
        lastTasks = tasks;
        if (tasks != null && last != null && !tasks.equals(last)) {
            if (tasks.length() == 0) {
                listener.onTasksCleared();
            } else {
                listener.onTasksChanged();
            }
        }
    }

    private String readTasks() {
        try {
            return readTasks((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        } catch (RuntimeException e) { // a task went while it was read, or the tasks may not be read
            return null;
        }
    }
}
