/*
 * Task that, when run, finds the hub's item for the stored id and sets its kind; an id the hub
 * doesn't hold is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.EventTypes.EntryKind;

final class StartEventTask extends SafeRunnable {
    private StatusHub hub;
    private String id;
    private EntryKind kind;

    StartEventTask(StatusHub hub, String nid, EntryKind kind) {
        this.hub = hub;
        this.id = nid;
        this.kind = kind;
    }

    @Override
    public final void safeRun() {
        // getItem returns null for ids never registered, so the null check is what lets the task
        // run harmlessly for unknown ids.
        final EventPhase item = StatusHub.getItem(hub, id);
        if (item != null) {
            item.setKind(kind);
        }
    }
}
