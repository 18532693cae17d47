package com.dralatec.traceback.ads;

/**
 * Told by an {@link AppWatcher} when the app's tasks in the recent-task list change, and when they are all gone.
 */
interface RecentTasksListener {
    void onTasksChanged();

    void onTasksCleared();
}
