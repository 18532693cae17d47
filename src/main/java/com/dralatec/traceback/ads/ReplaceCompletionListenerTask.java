/*
 * Task that, when run, asks the owner's agent to replace the stored MediaPlayer's completion
 * listener with a PostingCompletionListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceCompletionListenerTask extends SafeRunnable {
    ReplaceCompletionListenerTask(ConnectorAdsBase connectorAdsBase, MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.owner = connectorAdsBase;
        this.player = mediaPlayer;
        this.listener = onCompletionListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaCompletionListener(player, new PostingCompletionListener(this));
    }

    final ConnectorAdsBase owner;

    private MediaPlayer player;

    /**
     * Package-visible and final: the caller's original listener, kept so the wrapper built from
     * this task can reach it.
     */
    final MediaPlayer.OnCompletionListener listener;
}
