package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingViewCompletionListener implements MediaPlayer.OnCompletionListener {
    PostingViewCompletionListener(ReplaceViewCompletionListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public void onCompletion(MediaPlayer mediaPlayer) {
        outer.owner.postOnConnectorThread(new PostedViewCompletionTask(this, mediaPlayer));
    }

    final ReplaceViewCompletionListenerTask outer;
}
