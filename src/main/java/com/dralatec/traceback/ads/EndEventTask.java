/*
 * Task that, when run, finds the hub's item for the stored id and sets its stage; an id the hub
 * doesn't hold is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

final class EndEventTask extends SafeRunnable {
    private StatusHub hub;
    private String id;
    private EntryStage stage;

    EndEventTask(StatusHub hub, String nid, EntryStage stage) {
        this.hub = hub;
        this.id = nid;
        this.stage = stage;
    }

    @Override
    public final void safeRun() {
        // getItem returns null for ids never registered, so the null check is what lets the task
        // run harmlessly for unknown ids.
        final EventPhase item = StatusHub.getItem(hub, id);
        if (item != null) {
            item.setStage(stage);
        }
    }
}
