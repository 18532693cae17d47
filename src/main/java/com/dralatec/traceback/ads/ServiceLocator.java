package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's in-process broadcasts (local events): an intent sent here reaches, on the main thread, each receiver
 * registered with a filter that matches it. Started by initialize(), stopped by shutdown().
 */
final class ServiceLocator {
    private static ServiceLocator instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<BroadcastReceiver, IntentFilter>();
    private boolean stopped;

    private ServiceLocator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context);
        }
        return instance;
    }

    synchronized void initialize() {
        stopped = false;
    }

    /** The shutdown: drops every receiver and refuses later broadcasts. */
    synchronized void shutdown() {
        stopped = true;
        receivers.clear();
    }

    synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (!stopped) {
            receivers.put(receiver, filter);
        }
    }

    /** @return the filter the receiver was registered with, null when it wasn't */
    synchronized IntentFilter unregisterReceiver(BroadcastReceiver receiver) {
        return receivers.remove(receiver);
    }

    synchronized void sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<BroadcastReceiver>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().match(null, intent, false, "ServiceLocator") >= 0) {
                targets.add(entry.getKey());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    receiver.onReceive(context, intent);
                }
            }
        });
    }
}
