package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.LocalEventBroadcaster;

import org.json.JSONObject;

public final class LocalEventManager {

    private LocalEventManager() {
    }

    public static void post(Context context, String event, JSONObject data) {
        LocalEventBroadcaster.sendEvent(context, event, data);
    }
}
