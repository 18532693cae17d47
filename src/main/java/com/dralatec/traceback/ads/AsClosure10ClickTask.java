package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure10ClickTask extends SafeRunnable {
    AsClosure10ClickTask(AsClosure10ClickListener outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onClick(view);
    }

    private AsClosure10ClickListener outer;

    private View view;
}
