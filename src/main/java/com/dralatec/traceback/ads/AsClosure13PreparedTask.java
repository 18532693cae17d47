package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure13PreparedTask
        extends SafeRunnable {
    AsClosure13PreparedTask(AsClosure13PreparedListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onPrepared(player);
    }

    private AsClosure13PreparedListener outer;

    private MediaPlayer player;
}
