/*
 * Action that shuts the core down; startup registers it as the event listener's forbidden action.
 */
package com.dralatec.traceback.ads;

final class StartupCallback implements Action {
    private StartupRunnable owner;

    StartupCallback(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TracebackCore.shutdown(owner.core);
    }
}
