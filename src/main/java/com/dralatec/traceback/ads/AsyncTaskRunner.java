package com.dralatec.traceback.ads;

import android.os.AsyncTask;

/**
 * Runs an {@link AsyncTask} on the shared thread pool, so that one slow request doesn't hold up the others.
 */
final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    static void execute(AsyncTask<Object, ?, ?> task, Object... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
