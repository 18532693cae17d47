package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadCallback implements AsyncEventSender.EventCallback {
    final AdConfig2 adConfig;
    final JSONArray array;
    final List list;
    final ResponseCallback callback;

    UploadCallback(AdConfig2 config, JSONArray jsonArray, List list, ResponseCallback callback) {
        adConfig = config;
        array = jsonArray;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject record) {
        AdConfig2.getStore(adConfig).addRecord(record);
        HttpEndpoint endpoint = AdConfig2.getConfig(adConfig).endpointFor(AdConfig2.getAppState(adConfig));
        AdConfig2.getUploader(adConfig).uploadEvent(endpoint, record, new ResponseHandler(this));
    }
}
