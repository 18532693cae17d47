/*
 * Task that, when run, calls the agent's replaceOnMediaPreparedListener with a View, not a
 * MediaPlayer, passing a PostingViewPreparedListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewPreparedListenerTask extends SafeRunnable {
    ReplaceViewPreparedListenerTask(ConnectorAdsBase connectorAdsBase, View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.owner = connectorAdsBase;
        this.view = view;
        this.listener = onPreparedListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaPreparedListener(view, new PostingViewPreparedListener(this));
    }

    final ConnectorAdsBase owner;

    private View view;

    /**
     * Package-visible and final: the caller's original prepared listener, kept so the wrapper
     * built from this task can reach it.
     */
    final MediaPlayer.OnPreparedListener listener;
}
