package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Tells its callback, until disposed, when the app comes to the foreground and when it goes to the background.
 */
final class ActivityLifecycleWatcher extends AdHandler {
    private AppForegroundCallback callback;

    ActivityLifecycleWatcher(AppForegroundCallback callback) {
        this.callback = callback;
        ActivityTracker.getInstance().addObserver(this);
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        callback.onAppForegrounded(activity);
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        callback.onAppBackgrounded(activity);
    }

    final void dispose() {
        ActivityTracker.getInstance().removeObserver(this);
    }
}
