/*
 * Takes each generated event record, registers it with the listener's clockSync, then hands it to
 * saveEvent together with an EventFlushTask that refreshes the listener's timer.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

class GeneratedEventForwarder implements AsyncEventSender.EventCallback {
    final EventListener outer;

    GeneratedEventForwarder(EventListener eventListener) {
        this.outer = eventListener;
    }

    @Override
    public void onEventGenerated(JSONObject record) {
        outer.clockSync.addRecord(record);
        outer.saveEvent(record, new EventFlushTask(this));
    }
}
