package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AsClosure20InfoListener implements MediaPlayer.OnInfoListener {
    AsClosure20InfoListener(AsClosure20 outer) {
        this.outer = outer;
    }

    @Override
    final public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        outer.owner.postOnConnectorThread(new AsClosure20InfoTask(this, mediaPlayer, what, extra));
        return false;
    }

    final AsClosure20 outer;
}
