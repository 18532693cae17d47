package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AsClosure15CompletionListener implements MediaPlayer.OnCompletionListener {
    AsClosure15CompletionListener(AsClosure15 outer) {
        this.outer = outer;
    }

    @Override
    final public void onCompletion(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new AsClosure15CompletionTask(this, mediaPlayer));
    }

    final AsClosure15 outer;
}
