package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7$2$1 extends SafeRunnable {
    final AdManager2$7$2 parent;

    AdManager2$7$2$1(final AdManager2$7$2 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        AdManager2.access$4900(this.parent.task.manager).getConnectorHandler().post(new AdManager2$7$2$1$5(this));
    }
}
