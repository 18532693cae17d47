/*
 * Passes the initialisation outcome given at construction to the core's init listener, but only
 * when a listener is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitFinishedTask extends SafeRunnable {
    private TracebackCore owner;
    private boolean success;

    InitFinishedTask(TracebackCore owner, boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackCore.getInitListener(owner) != null) {
            TracebackCore.getInitListener(owner).onInitFinished(success);
        }
    }
}
