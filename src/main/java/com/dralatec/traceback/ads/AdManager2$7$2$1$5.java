package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7$2$1$5 extends SafeRunnable {
    private AdManager2$7$2$1 parent;

    AdManager2$7$2$1$5(final AdManager2$7$2$1 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        ThreadHelper.postToUiThread(this.parent.parent.task.runnable);
    }
}
