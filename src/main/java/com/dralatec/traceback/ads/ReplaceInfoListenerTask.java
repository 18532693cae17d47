/*
 * Task that, when run, asks the owner's agent to replace the stored MediaPlayer's info listener
 * with a PostingInfoListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceInfoListenerTask extends SafeRunnable {
    ReplaceInfoListenerTask(ConnectorAdsBase connectorAdsBase, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        this.owner = connectorAdsBase;
        this.player = mediaPlayer;
        this.listener = onInfoListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaInfoListener(player, new PostingInfoListener(this));
    }

    final ConnectorAdsBase owner;

    private MediaPlayer player;

    /**
     * Package-visible and final: the caller's original listener, kept for the wrapper built from
     * this task.
     */
    final MediaPlayer.OnInfoListener listener;
}
