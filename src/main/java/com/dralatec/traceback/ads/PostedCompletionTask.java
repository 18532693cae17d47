/*
 * Deferred task that delivers a stored MediaPlayer to the completion listener reached through
 * outer.outer, inside SafeRunnable's safeRun.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PostedCompletionTask extends SafeRunnable {
    PostedCompletionTask(PostingCompletionListener outer, MediaPlayer mediaPlayer) {
        this.outer = outer;
        // The player reference is kept until the task runs.
        this.player = mediaPlayer;
    }

    @Override
    final public void safeRun() {
        outer.outer.listener.onCompletion(player);
    }

    private PostingCompletionListener outer;

    private MediaPlayer player;
}
