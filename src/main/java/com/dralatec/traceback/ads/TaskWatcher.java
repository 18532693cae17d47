package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the app's tasks from the running tasks whose base activity is the app's (before API 23).
 */
final class TaskWatcher extends AppWatcher {
    TaskWatcher(Context context, RecentTasksListener listener) {
        super(context, listener);
    }

    @Override
    final String readTasks(ActivityManager manager) {
        StringBuilder tasks = new StringBuilder();
        for (ActivityManager.RunningTaskInfo task : manager.getRunningTasks(Integer.MAX_VALUE)) {
            if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                tasks.append(task.id).append(task.topActivity).append(task.numActivities).append(';');
            }
        }
        return tasks.toString();
    }
}
