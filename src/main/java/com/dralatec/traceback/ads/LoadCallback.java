package com.dralatec.traceback.ads;

import org.json.JSONException;

/**
 * Gets a connector's JSON once ResourceLoader has it.
 */
interface LoadCallback {
    void onLoaded(String json) throws JSONException;
}
