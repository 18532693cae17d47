/*
 * Task that, when run, asks the owner's agent to replace the touch listener of the stored view
 * with a PostingTouchListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceTouchListenerTask extends SafeRunnable {
    ReplaceTouchListenerTask(ConnectorAdsBase connectorAdsBase, View view, View.OnTouchListener onTouchListener) {
        this.owner = connectorAdsBase;
        this.view = view;
        this.listener = onTouchListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnTouchListener(view, new PostingTouchListener(this));
    }

    final ConnectorAdsBase owner;

    private View view;

    /**
     * Package-visible and final: the caller's original listener, kept so the wrapper built from
     * this task can reach it.
     */
    final View.OnTouchListener listener;
}
