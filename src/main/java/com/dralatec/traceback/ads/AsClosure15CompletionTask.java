package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure15CompletionTask extends SafeRunnable {
    AsClosure15CompletionTask(AsClosure15CompletionListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onCompletion(player);
    }

    private AsClosure15CompletionListener outer;

    private MediaPlayer player;
}
