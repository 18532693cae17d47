package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AsClosure11CompletionListener implements MediaPlayer.OnCompletionListener {
    AsClosure11CompletionListener(AsClosure11 outer) {
        this.outer = outer;
    }

    @Override
    final public void onCompletion(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new AsClosure11CompletionTask(this, mediaPlayer));
    }

    final AsClosure11 outer;
}
