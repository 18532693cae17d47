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
        if (TracebackCore.access$4600(owner) != null) {
            TracebackCore.access$4600(owner).onInitFinished(success);
        }
    }
}
