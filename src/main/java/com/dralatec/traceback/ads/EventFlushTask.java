package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class EventFlushTask extends SafeRunnable {
    private GeneratedEventForwarder forwarder;

    EventFlushTask(GeneratedEventForwarder adConfig) {
        this.forwarder = adConfig;
    }

    @Override
    public void safeRun() {
        forwarder.outer.refreshTimer(false);
    }
}
