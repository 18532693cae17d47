package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredTask extends SafeRunnable {
    private TracebackCore owner;

    SdkConfiguredTask(TracebackCore owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackCore.access$4500(owner) != null) {
            TracebackCore.access$4500(owner).onSdkConfigured();
            TracebackCore.access$4300(owner);
        }
    }
}
