/*
 * Deferred task that delivers a stored view and MotionEvent to the touch listener reached through
 * outer.outer, inside SafeRunnable's safeRun.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class PostedTouchTask extends SafeRunnable {
    PostedTouchTask(PostingTouchListener outer, View view, MotionEvent motionEvent) {
        this.outer = outer;
        this.view = view;
        // The event object is held as given, and it is handed on later, not at the time of the
        // touch.
        this.event = motionEvent;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onTouch(view, event);
    }

    private PostingTouchListener outer;

    private View view;
    private MotionEvent event;
}
