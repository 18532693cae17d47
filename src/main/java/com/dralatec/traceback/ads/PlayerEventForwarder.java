package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a MediaPlayer's prepared event to a callback on the connector thread (MediaBridge.bindPreparedListener).
 */
final class PlayerEventForwarder implements PreparedListenerWrapper.PreparedCallback {
    private Context2 context;
    private PreparedListenerWrapper.PreparedCallback callback;

    PlayerEventForwarder(MediaBridge bridge, Context2 context, PreparedListenerWrapper.PreparedCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handlePrepared(final PreparedListenerWrapper wrapper, final MediaPlayer mp) {
        context.postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handlePrepared(wrapper, mp);
            }
        });
    }
}
