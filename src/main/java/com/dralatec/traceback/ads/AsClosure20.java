package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure20 extends SafeRunnable {
    AsClosure20(ConnectorAdsBase connectorAdsBase, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        this.owner = connectorAdsBase;
        this.player = mediaPlayer;
        this.listener = onInfoListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaInfoListener(player, new AsClosure20InfoListener(this));
    }

    final ConnectorAdsBase owner;

    private MediaPlayer player;

    final MediaPlayer.OnInfoListener listener;
}
