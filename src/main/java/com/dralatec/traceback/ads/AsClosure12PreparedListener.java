package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AsClosure12PreparedListener implements MediaPlayer.OnPreparedListener {
    AsClosure12PreparedListener(AsClosure12 outer) {
        this.outer = outer;
    }

    @Override
    final public void onPrepared(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new AsClosure12PreparedTask(this, mediaPlayer));
    }

    final AsClosure12 outer;
}
