package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7$2 extends SafeRunnable {
    final AdManager2$7 task;

    AdManager2$7$2(final AdManager2$7 task) {
        super();
        this.task = task;
    }

    @Override
    public final void safeRun() {
        ThreadHelper.postToUiThread(new AdManager2$7$2$1(this));
    }
}
