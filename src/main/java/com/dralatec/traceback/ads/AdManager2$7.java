package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7 extends SafeRunnable {
    final AdManager2 manager;
    final Runnable runnable;

    AdManager2$7(final AdManager2 manager, final Runnable runnable) {
        super();
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        ThreadHelper.postToBackground(new AdManager2$7$2(this));
    }
}
