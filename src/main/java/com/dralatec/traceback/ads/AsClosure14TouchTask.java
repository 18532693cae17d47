package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure14TouchTask extends SafeRunnable {
    AsClosure14TouchTask(AsClosure14TouchListener outer, View view, MotionEvent motionEvent) {
        this.outer = outer;
        this.view = view;
        this.event = motionEvent;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onTouch(view, event);
    }

    private AsClosure14TouchListener outer;

    private View view;
    private MotionEvent event;
}
