package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Returns the current JSON of the context.
 * Arguments: none
 *
 */
public final class JsonSource extends CallArgs {
    /**
     * Gets the current JSON.
     */
    public static JSONObject getCurrentJson(Context2 context) {
        return context.getCurrentJson();
    }
}
