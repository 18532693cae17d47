/*
 * Routes runnables either to the main thread or to a single lazily started background
 * HandlerThread that every background post shares. Main-thread work goes through a Handler bound
 * to the main looper when the class loads. The UI helpers post, post with a delay, or run the
 * runnable inline when the caller is already on the main thread. The static initializer calls
 * initKey first, because decodeString needs the key to build the background thread's name.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadHelper {
    private static Handler backgroundHandler;
    private static long key;
    /**
     * flipCounter and flipIndex are always rewritten as (other + constant) % 128, so they stay
     * within 0 to 127; at class load flipIndex becomes (1 + 73) % 128 = 74.
     */
    private static int flipCounter = 1;
    private static Handler mainHandler;
    private static int flipIndex;

    static {
        initKey();
        // Created once at class load, so touching ThreadHelper first from any thread still gives a
        // handler that delivers to the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        int i = flipCounter + 73;
        flipIndex = i % 128;
        int parity = i % 2;
    }

    public static Handler getMainHandler() {
        int i = flipIndex + 41;
        flipCounter = i % 128;
        int parity = i % 2;
        Handler handler = mainHandler;
        int next = flipIndex + 91;
        flipCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 74 / 0;
            return handler;
        }
        return handler;
    }

    public static void runOnUiThread(Runnable runnable) {
        int i = flipIndex + 13;
        flipCounter = i % 128;
        int parity = i % 2;
        // When the caller is already on the main thread, the runnable runs synchronously before
        // this method returns instead of waiting behind queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            int next = flipIndex + 63;
            flipCounter = next % 128;
            int nextParity = next % 2;
            runnable.run();
            return;
        }
        // From any other thread the runnable is queued, and this method returns before it has run.
        mainHandler.post(runnable);
        int next = flipIndex + 89;
        flipCounter = next % 128;
        int nextParity = next % 2;
    }

    public static void postToUiThread(Runnable runnable) {
        int i = flipIndex + 37;
        flipCounter = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            mainHandler.post(runnable);
            int trap = 49 / 0;
        } else {
            mainHandler.post(runnable);
        }
        int next = flipIndex + 103;
        flipCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    public static void postDelayedToUiThread(SafeRunnable safeRunnable, long delayMillis) {
        int i = flipCounter + 111;
        flipIndex = i % 128;
        if (i % 2 == 0) {
            mainHandler.postDelayed(safeRunnable, delayMillis);
        } else {
            mainHandler.postDelayed(safeRunnable, delayMillis);
            int trap = 25 / 0;
        }
        int next = flipIndex + 65;
        flipCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 49 / 0;
            return;
        }
    }

    public static void postToBackground(Runnable runnable) {
        int i = flipCounter + 47;
        flipIndex = i % 128;
        if (i % 2 == 0) {
            getBackgroundHandler().post(runnable);
        } else {
            getBackgroundHandler().post(runnable);
            int trap = 84 / 0;
        }
    }

    public static void postDelayedToBackground(Runnable runnable, long delayMillis) {
        int i = flipCounter + 5;
        flipIndex = i % 128;
        int parity = i % 2;
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        int next = flipCounter + 39;
        flipIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int trap = 56 / 0;
    }

    /**
     * Synchronized so that concurrent first callers cannot each start a HandlerThread; after
     * creation, the same handler and thread serve every later background post.
     */
    private static synchronized Handler getBackgroundHandler() {
        int i = flipCounter + 75;
        flipIndex = i % 128;
        int parity = i % 2;
        if (backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread(decodeString("\u5a3c\ud333\u3d51\u878e\ue1c8\u4a12\u9451\ufe9e\u58d8\ua52c\u0f2e\u698d\ub3ea\u1c34\u6678\uc0b8\u2ae9\u74c8\ud116\u3b41\u858f").intern());
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        Handler handler = backgroundHandler;
        int next = flipCounter + 55;
        flipIndex = next % 128;
        int nextParity = next % 2;
        return handler;
    }

    // XOR-decodes a string using its first char as seed together with the key
    private static String decodeString(String str) {
        Object source = str;
        int i = flipIndex + 47;
        flipCounter = i % 128;
        int parity = i % 2;
        // A null argument leaves source null, so the cast succeeds and reading encoded[0] throws
        // NullPointerException; an empty string throws on that same read.
        if (str != null) {
            int next = flipCounter + 17;
            flipIndex = next % 128;
            int nextParity = next % 2;
            source = str.toCharArray();
        }
        char[] encoded = (char[]) source;
        char seed = encoded[0];
        // The first char only seeds the mix, so the output is one char shorter than the input.
        char[] decoded = new char[encoded.length - 1];
        for (int index = 1; index < encoded.length; index++) {
            // Each output char is input[index] XOR index*seed XOR key, and the char cast keeps
            // only the low 16 bits of that result.
            decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ key);
        }
        return new String(decoded);
    }

    static void initKey() {
        key = -342151666415728293L;
    }
}
