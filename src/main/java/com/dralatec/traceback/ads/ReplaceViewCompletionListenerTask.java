/*
 * Task that, when run, calls the agent's replaceOnMediaCompletionListener with a View, not a
 * MediaPlayer, passing a PostingViewCompletionListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewCompletionListenerTask extends SafeRunnable {
    ReplaceViewCompletionListenerTask(ConnectorAdsBase connectorAdsBase, View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.owner = connectorAdsBase;
        this.view = view;
        this.listener = onCompletionListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaCompletionListener(view, new PostingViewCompletionListener(this));
    }

    final ConnectorAdsBase owner;

    private View view;

    /**
     * Package-visible and final: the caller's original completion listener, kept so the wrapper
     * built from this task can reach it.
     */
    final MediaPlayer.OnCompletionListener listener;
}
