package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AsClosure13PreparedListener implements MediaPlayer.OnPreparedListener {
    AsClosure13PreparedListener(AsClosure13 outer) {
        this.outer = outer;
    }

    @Override
    final public void onPrepared(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new AsClosure13PreparedTask(this, mediaPlayer));
    }

    final AsClosure13 outer;
}
