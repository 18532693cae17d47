package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure13 extends SafeRunnable {
    AsClosure13(ConnectorAdsBase connectorAdsBase, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.owner = connectorAdsBase;
        this.player = mediaPlayer;
        this.listener = onPreparedListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaPreparedListener(player, new AsClosure13PreparedListener(this));
    }

    final ConnectorAdsBase owner;

    private MediaPlayer player;

    final MediaPlayer.OnPreparedListener listener;
}
