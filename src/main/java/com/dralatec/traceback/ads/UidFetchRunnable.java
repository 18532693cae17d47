/*
 * Reads the device id on whatever thread runs it, then posts a UidReadyNotifier to the main
 * looper, so the caller's callback receives the id on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidFetchRunnable extends SafeRunnable {
    /**
     * Package-visible so that UidReadyNotifier can call the callback.
     */
    final UidReadyCallback callback;
    private TracebackCore core;
    private Context context;

    UidFetchRunnable(TracebackCore core, Context context, UidReadyCallback callback) {
        this.core = core;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String uid = DeviceInfo.getDeviceId(context);
        new Handler(Looper.getMainLooper()).post(new UidReadyNotifier(this, uid));
    }
}
