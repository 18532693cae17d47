/*
 * Deferred task that delivers a MediaPlayer info callback, with its what and extra codes, to the
 * info listener reached through outer.outer.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PostedInfoTask extends SafeRunnable {
    PostedInfoTask(PostingInfoListener outer, MediaPlayer mediaPlayer, int what, int extra) {
        this.outer = outer;
        this.player = mediaPlayer;
        this.what = what;
        // what and extra are passed on unchanged; this class gives no meaning to their values.
        this.extra = extra;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onInfo(player, what, extra);
    }

    private PostingInfoListener outer;

    private MediaPlayer player;
    private int what;
    private int extra;
}
