package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingViewPreparedListener implements MediaPlayer.OnPreparedListener {
    PostingViewPreparedListener(ReplaceViewPreparedListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public void onPrepared(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new PostedViewPreparedTask(this, mediaPlayer));
    }

    final ReplaceViewPreparedListenerTask outer;
}
