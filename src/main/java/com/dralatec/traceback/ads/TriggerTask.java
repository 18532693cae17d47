/*
 * Task that, when run, finds the hub's item for the stored id and triggers it with the stored
 * connector and required flag; an id the hub doesn't hold does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TriggerTask extends SafeRunnable {
    private StatusHub hub;
    private String nid;
    private AdConnector connector;
    /**
     * Passed unchanged to EventPhase.trigger when the task runs.
     */
    private boolean required;

    TriggerTask(StatusHub hub, String nid, AdConnector connector, boolean required) {
        this.hub = hub;
        this.nid = nid;
        this.connector = connector;
        this.required = required;
    }

    @Override
    public final void safeRun() {
        // getItem returns null for ids never registered, so the null check skips the trigger for
        // those ids.
        final EventPhase item = StatusHub.getItem(hub, nid);
        if (item != null) {
            item.trigger(connector, required);
        }
    }
}
