package com.dralatec.traceback;

import android.util.Log;

/**
 * A Runnable that never throws: whatever {@link #safeRun()} throws goes to {@link #onThrowableCaught(Throwable)}.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            onThrowableCaught(e);
        }
    }

    public abstract void safeRun() throws Exception;

    public void onThrowableCaught(Throwable e) {
        Log.e("Traceback", "Caught in " + getClass().getName(), e);
    }
}
