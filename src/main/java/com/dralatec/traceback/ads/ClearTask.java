/*
 * Runs as a task that drops a StatusHub's handler, listener and item map, emptying the map first.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ClearTask extends SafeRunnable {
    private StatusHub hub;

    ClearTask(StatusHub hub) {
        this.hub = hub;
    }

    @Override
    public final void safeRun() {
        hub.handler = null;
        hub.items.clear();
        hub.items = null;
        hub.listener = null;
    }
}
