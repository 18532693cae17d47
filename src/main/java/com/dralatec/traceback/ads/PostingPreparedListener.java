package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingPreparedListener implements MediaPlayer.OnPreparedListener {
    PostingPreparedListener(ReplacePreparedListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public void onPrepared(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new PostedPreparedTask(this, mediaPlayer));
    }

    final ReplacePreparedListenerTask outer;
}
