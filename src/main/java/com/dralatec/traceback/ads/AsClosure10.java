package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AsClosure10 extends SafeRunnable {
    AsClosure10(ConnectorAdsBase connectorAdsBase, View view, View.OnClickListener onClickListener) {
        this.owner = connectorAdsBase;
        this.view = view;
        this.listener = onClickListener;
    }

    @Override
    final public void safeRun() {
        owner.getAgent().replaceOnClickListener(view, new AsClosure10ClickListener(this));
    }

    final ConnectorAdsBase owner;

    private View view;

    final View.OnClickListener listener;
}
