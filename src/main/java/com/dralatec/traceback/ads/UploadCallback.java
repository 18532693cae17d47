package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadCallback implements AsyncEventSender.EventCallback {
    final EventListener adConfig;
    final JSONArray array;
    final List list;
    final ResponseCallback callback;

    UploadCallback(EventListener config, JSONArray jsonArray, List list, ResponseCallback callback) {
        adConfig = config;
        array = jsonArray;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject record) {
        adConfig.filter.addRecord(record);
        String endpoint = adConfig.currentEndpoint();
        adConfig.appState.send(endpoint, record, new ResponseHandler(this));
    }
}
