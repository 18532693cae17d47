package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure11CompletionTask
        extends SafeRunnable {
    AsClosure11CompletionTask(AsClosure11CompletionListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onCompletion(player);
    }

    private AsClosure11CompletionListener outer;

    private MediaPlayer player;
}
