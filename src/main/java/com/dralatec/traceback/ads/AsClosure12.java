package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure12 extends SafeRunnable {
    AsClosure12(ConnectorAdsBase connectorAdsBase, View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.owner = connectorAdsBase;
        this.view = view;
        this.listener = onPreparedListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnMediaPreparedListener(view, new AsClosure12PreparedListener(this));
    }

    final ConnectorAdsBase owner;

    private View view;

    final MediaPlayer.OnPreparedListener listener;
}
