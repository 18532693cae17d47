package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/**
 * A receiver of the SDK's local (in-process) events.
 */
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject data, Object... args);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
