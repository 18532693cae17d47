package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachViewsTask extends SafeRunnable {
    private List items;
    private WebViewFinder outer;

    AttachViewsTask(WebViewFinder finder, List list) {
        this.outer = finder;
        this.items = list;
    }

    @Override
    public final void safeRun() {
        BridgeHandler.attachFoundViews(this.outer.owner, this.items);
    }
}
