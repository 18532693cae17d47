package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

final class AdManager2$5 extends SafeRunnable {
    private DralatecConnector pool;
    private AdManager2 ads;

    AdManager2$5(final AdManager2 ads, final DralatecConnector pool) {
        super();
        this.ads = ads;
        this.pool = pool;
    }

    @Override
    public final void safeRun() {
        this.pool.shutdown();
    }
}
