package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the app's tasks from {@link ActivityManager#getAppTasks()} (API 23+, where a task tells its top activity).
 */
@TargetApi(23)
final class RecentTasksMonitor extends AppWatcher {
    RecentTasksMonitor(Context context, RecentTasksListener listener) {
        super(context, listener);
    }

    @Override
    final String readTasks(ActivityManager manager) {
        StringBuilder tasks = new StringBuilder();
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            tasks.append(info.persistentId).append(info.topActivity).append(info.numActivities).append(';');
        }
        return tasks.toString();
    }
}
