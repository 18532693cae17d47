/*
 * Task that, when run, asks the owner's agent to replace the stored MediaPlayer's prepared
 * listener with a PostingPreparedListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplacePreparedListenerTask extends SafeRunnable {
    ReplacePreparedListenerTask(ConnectorAdsBase connectorAdsBase, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.owner = connectorAdsBase;
        this.player = mediaPlayer;
        this.listener = onPreparedListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaPreparedListener(player, new PostingPreparedListener(this));
    }

    final ConnectorAdsBase owner;

    private MediaPlayer player;

    /**
     * Package-visible and final: the caller's original listener, kept so the wrapper built from
     * this task can reach it.
     */
    final MediaPlayer.OnPreparedListener listener;
}
