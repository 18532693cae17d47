/*
 * Notifies the core's SDK configuration listener at most once: a set listener is called and then
 * cleared, so a later run finds none and does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredTask extends SafeRunnable {
    private TracebackCore owner;

    SdkConfiguredTask(TracebackCore owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackCore.getSdkConfigListener(owner) != null) {
            TracebackCore.getSdkConfigListener(owner).onSdkConfigured();
            TracebackCore.clearSdkConfigListener(owner);
        }
    }
}
