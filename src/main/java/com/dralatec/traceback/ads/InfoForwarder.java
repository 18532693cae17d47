package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a MediaPlayer's info event to a callback on the connector thread (MediaBridge.bindInfoListener); the event
 * counts as not handled here, so the app's own listener decides.
 */
final class InfoForwarder implements InfoListenerWrapper.InfoCallback {
    private Context2 context;
    private InfoListenerWrapper.InfoCallback callback;

    InfoForwarder(MediaBridge bridge, Context2 context, InfoListenerWrapper.InfoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean handleInfo(final InfoListenerWrapper wrapper, final MediaPlayer mp, final int what,
            final int extra) {
        context.postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleInfo(wrapper, mp, what, extra);
            }
        });
        return false;
    }
}
