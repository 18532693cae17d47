package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of each event that EventListener stores (on the main thread).
 */
interface EventObserver {
    void onEventReceived(JSONObject event);
}
