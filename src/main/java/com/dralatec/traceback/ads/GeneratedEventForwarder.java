package com.dralatec.traceback.ads;

import org.json.JSONObject;

class GeneratedEventForwarder implements AsyncEventSender.EventCallback {
    final AdConfig2 outer;

    GeneratedEventForwarder(AdConfig2 adConfig) {
        this.outer = adConfig;
    }

    @Override
    public void onEventGenerated(JSONObject record) {
        AdConfig2.getStore(outer).addRecord(record);
        AdConfig2.saveAndRun(outer, record, new EventFlushTask(this));
    }
}
