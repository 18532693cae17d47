/*
 * Task that, when run, asks the owner's agent to replace the click listener of the stored view
 * with a PostingClickListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceClickListenerTask extends SafeRunnable {
    ReplaceClickListenerTask(ConnectorAdsBase connectorAdsBase, View view, View.OnClickListener onClickListener) {
        this.owner = connectorAdsBase;
        this.view = view;
        this.listener = onClickListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnClickListener(view, new PostingClickListener(this));
    }

    final ConnectorAdsBase owner;

    private View view;

    /**
     * Package-visible and final: the caller's original listener, kept so the wrapper built from
     * this task can reach it.
     */
    final View.OnClickListener listener;
}
