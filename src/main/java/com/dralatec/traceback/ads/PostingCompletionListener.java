package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingCompletionListener implements MediaPlayer.OnCompletionListener {
    PostingCompletionListener(ReplaceCompletionListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public void onCompletion(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new PostedCompletionTask(this, mediaPlayer));
    }

    final ReplaceCompletionListenerTask outer;
}
