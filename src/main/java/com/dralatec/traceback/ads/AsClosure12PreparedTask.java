package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure12PreparedTask
        extends SafeRunnable {
    AsClosure12PreparedTask(AsClosure12PreparedListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onPrepared(player);
    }

    private AsClosure12PreparedListener outer;

    private MediaPlayer player;
}
