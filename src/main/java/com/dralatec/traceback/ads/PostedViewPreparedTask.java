/*
 * Deferred task that delivers a stored MediaPlayer to the prepared listener reached through a
 * PostingViewPreparedListener's outer link.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PostedViewPreparedTask
        extends SafeRunnable {
    PostedViewPreparedTask(PostingViewPreparedListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        // The player reference is kept until safeRun runs.
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onPrepared(player);
    }

    private PostingViewPreparedListener outer;

    private MediaPlayer player;
}
