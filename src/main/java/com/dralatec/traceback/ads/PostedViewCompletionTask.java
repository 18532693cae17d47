/*
 * Deferred task that delivers a stored MediaPlayer to the completion listener reached through a
 * PostingViewCompletionListener's outer link.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PostedViewCompletionTask
        extends SafeRunnable {
    PostedViewCompletionTask(PostingViewCompletionListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        // The player reference is kept until safeRun runs.
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onCompletion(player);
    }

    private PostingViewCompletionListener outer;

    private MediaPlayer player;
}
