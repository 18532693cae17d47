package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the connectivity: tells whether the device is online and calls its listeners back each time the
 * network comes back.
 */
final class NetworkChangeReceiver extends BroadcastReceiver {
    private final Context context;
    private final List<Callback2> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    NetworkChangeReceiver(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
            registered = true;
        } catch (RuntimeException e) {
            Logger.logErrorIfEnabled("NetworkReceiver", "Can't watch the connectivity", e);
        }
    }

    /**
     * @return true when a network is connected, or when we may not ask (no ACCESS_NETWORK_STATE): then we try
     */
    boolean isOnline() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }

    void addListener(Callback2 listener) {
        listeners.add(listener);
    }

    void removeListener(Callback2 listener) {
        listeners.remove(listener);
    }

    synchronized void unregister() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        if (isOnline()) {
            for (Callback2 listener : listeners) {
                listener.onComplete();
            }
        }
    }
}
