package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingInfoListener implements MediaPlayer.OnInfoListener {
    PostingInfoListener(ReplaceInfoListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        outer.owner.postOnConnectorThread(new PostedInfoTask(this, mediaPlayer, what, extra));
        return false;
    }

    final ReplaceInfoListenerTask outer;
}
