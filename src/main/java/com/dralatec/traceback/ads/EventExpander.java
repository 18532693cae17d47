package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Adds fields to each ad event before it is sent (a connector registers it through addEventExpander).
 */
public interface EventExpander {
    void expand(String eventName, JSONObject data);
}
