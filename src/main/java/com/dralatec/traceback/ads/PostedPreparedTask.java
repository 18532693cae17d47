/*
 * Deferred task that delivers a stored MediaPlayer to the prepared listener reached through
 * outer.outer, inside SafeRunnable's safeRun.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PostedPreparedTask
        extends SafeRunnable {
    PostedPreparedTask(PostingPreparedListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        // The player reference is kept until the task runs.
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onPrepared(player);
    }

    private PostingPreparedListener outer;

    private MediaPlayer player;
}
