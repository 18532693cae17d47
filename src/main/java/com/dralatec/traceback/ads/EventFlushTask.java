/*
 * Calls refreshTimer(false) on the forwarder's EventListener. GeneratedEventForwarder creates one
 * for each saved event.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class EventFlushTask extends SafeRunnable {
    private GeneratedEventForwarder forwarder;

    EventFlushTask(GeneratedEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void safeRun() {
        forwarder.outer.refreshTimer(false);
    }
}
