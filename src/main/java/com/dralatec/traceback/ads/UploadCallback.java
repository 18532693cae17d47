/*
 * Holds one upload batch, made of the JSON array, the pending-record list and a result callback.
 * When the event record is generated, it registers the record with clockSync and sends it through
 * appState, with a new ResponseHandler that reads this object's fields to finish the upload.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadCallback implements AsyncEventSender.EventCallback {
    final EventListener eventListener;
    final JSONArray array;
    final List list;
    final ResponseCallback callback;

    UploadCallback(EventListener config, JSONArray jsonArray, List list, ResponseCallback callback) {
        eventListener = config;
        array = jsonArray;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject record) {
        eventListener.clockSync.addRecord(record);
        // The endpoint is looked up at send time, so it follows the listener's current setting
        // rather than the one in place when the batch was built.
        String endpoint = eventListener.currentEndpoint();
        eventListener.appState.send(endpoint, record, new ResponseHandler(this));
    }
}
