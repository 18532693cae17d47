/*
 * Deferred task that delivers a stored view to the click listener reached through outer.outer,
 * inside SafeRunnable's safeRun.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class PostedClickTask extends SafeRunnable {
    PostedClickTask(PostingClickListener outer, View view) {
        this.outer = outer;
        // The view is held here until the task runs.
        this.view = view;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onClick(view);
    }

    private PostingClickListener outer;

    private View view;
}
