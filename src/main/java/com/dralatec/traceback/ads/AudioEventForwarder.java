package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a MediaPlayer's completion to a callback on the connector thread (MediaBridge.bindCompletionListener).
 */
final class AudioEventForwarder implements CompletionListenerWrapper.CompletionCallback {
    private Context2 context;
    private CompletionListenerWrapper.CompletionCallback callback;

    AudioEventForwarder(MediaBridge bridge, Context2 context, CompletionListenerWrapper.CompletionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handleCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer mp) {
        context.postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleCompletion(wrapper, mp);
            }
        });
    }
}
