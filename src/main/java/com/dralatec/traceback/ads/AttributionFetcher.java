/*
 * Fetches Singular attribution data once per call and sends it as a string map to an EventSink,
 * reading a static boolean field of the Singular class by reflection to tell whether requesting
 * data is worthwhile. FetchTask runs first on the main looper and always posts a RetryTask five
 * seconds later. RetryTask keeps polling every five seconds until data has been reported, the
 * first reflective read failed, or its retry count reaches 20. DataHandler turns the returned JSON
 * into a map and passes it to ReportTask through ThreadHelper.runOnUiThread. All tasks share the
 * outer instance's flags and counter, and the static decoders produce the strings used for the
 * event name and error reports.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.AttributionDataHandler;
import net.singular.sdk.Singular;

import org.json.JSONObject;

import com.dralatec.traceback.SafeRunnable;

public final class AttributionFetcher implements AttributionReporter {
    /**
     * Set by ReportTask only after the event is sent, and RetryTask returns early once it is true;
     * if send throws, the flag stays false.
     */
    boolean reported = false;
    /**
     * Set after any successful reflective read, whatever the flag's value; if the first read
     * threw, it stays false and RetryTask never retries.
     */
    boolean singularReady = false;
    /**
     * Incremented on each RetryTask run that passes its early check; the run that brings it to 20
     * does not repost, so there are at most 20 retries, about 100 seconds.
     */
    int retryCount = 0;
    
    FieldHelper reflector;

    public AttributionFetcher() {
        this.reflector = new FieldHelper();
    }

    @Override
    public final void reportAttribution(Context context, EventSink event) {
        // Posting makes the fetch run on the main looper whatever the caller's thread.
        new Handler(Looper.getMainLooper()).post(new FetchTask(this, event));
    }

    /**
     * Reads Singular's boolean flag via reflection, requests attribution data
     * when it is set, and schedules a retry check on the main looper.
     */
    static final class FetchTask extends SafeRunnable {
        private AttributionFetcher fetcher;
        private EventSink event;

        FetchTask(AttributionFetcher fetcher, EventSink event) {
            this.fetcher = fetcher;
            this.event = event;
        }

        @Override
        public final void safeRun() {
            try {
                Field field = fetcher.reflector.findFieldByParams(Singular.class,
                         boolean.class, 0, true, 0, 0, false, 0);
                field.setAccessible(true);
                // Field.get ignores its receiver argument for a static field, so this reads the
                // static value; if the field were an instance field, the call would throw and be
                // caught below.
                boolean isInitialized = (Boolean) field.get(field.getName());
                // Marks the reflective read as working, so the later RetryTask proceeds.
                fetcher.singularReady = true;
                if (isInitialized) {
                    Singular.getAttributionData(new DataHandler(fetcher, event));
                }
            } catch (Throwable t) {
                // Failures are reported and swallowed, and the retry below is posted anyway.
                ErrorReporter.reportError(decodeString(new int[] {882865833, -131706243, -125849312, 1624551839, -1804215098, 869055781, -2011513055, -1074370677, -1128491537, -1031019103}, 17).intern(),
                        decodeString(new int[] {-1194738891, 1204490631, 1362383615, 1924777015, -84719903, -1955859422, 1498031288, -1685148183, 519876012, -437558993, -694863124, 1303115972, -1866995638, -816770184}, 27).intern(),
                        decodeString(new int[] {-2131996439, 1151282747, -125849312, 1624551839}, 8).intern(), t);
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted even when data was already requested; if it was reported within five seconds,
            // RetryTask exits on the reported flag.
            handler.postDelayed(new RetryTask(fetcher, event), 5000);
        }
    }

    /**
     * Repeats the attribution request while nothing has been reported yet,
     * rescheduling itself up to 20 times while Singular is not initialized or on a runtime failure.
     */
    static final class RetryTask extends SafeRunnable {
        private AttributionFetcher fetcher;
        private EventSink event;

        RetryTask(AttributionFetcher fetcher, EventSink event) {
            this.fetcher = fetcher;
            this.event = event;
        }

        @Override
        public final void safeRun() {
            if (!fetcher.singularReady || fetcher.reported) return;
            try {
                fetcher.retryCount++;
                try {
                    Field field = fetcher.reflector.findFieldByParams(Singular.class,
                             boolean.class, 0, true, 0, 0, false, 0);
                    field.setAccessible(true);
                    boolean isInitialized = (Boolean) field.get(field.getName());
                    fetcher.singularReady = true;
                    if (isInitialized) {
                        Singular.getAttributionData(new DataHandler(fetcher, event));
                    } else if (fetcher.retryCount < 20) {
                        // new Handler() binds to the current thread's looper, which is the main
                        // looper because this task was posted there.
                        new Handler().postDelayed(this, 5000);
                    }
                } catch (Throwable t) {
                    ErrorReporter.reportError(decodeString(new int[] {882865833, -131706243, -125849312, 1624551839, -1804215098, 869055781, -2011513055, -1074370677, -1128491537, -1031019103}, 17).intern(),
                            decodeString(new int[] {-1194738891, 1204490631, 1362383615, 1924777015, -84719903, -1955859422, 1498031288, -1685148183, 519876012, -437558993, -694863124, 1303115972, -1866995638, -816770184}, 27).intern(),
                            decodeString(new int[] {-2131996439, 1151282747, -125849312, 1624551839}, 8).intern(), t);
                    // Only runtime exceptions reach the outer catch, which reposts; Errors and
                    // checked exceptions end retrying after being reported.
                    if (t instanceof RuntimeException) throw (RuntimeException) t;
                }
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    if (fetcher.retryCount < 20) {
                        new Handler().postDelayed(this, 5000);
                    }
                }
            }
        }
    }

    /**
     * Sends the attribution parameters to the event sink and marks them as reported.
     */
    static final class ReportTask extends SafeRunnable {
        private AttributionFetcher fetcher;
        private EventSink event;
        private Map params;

        ReportTask(AttributionFetcher fetcher, EventSink event, Map params) {
            this.fetcher = fetcher;
            this.event = event;
            this.params = params;
        }

        @Override
        public final void safeRun() throws Exception {
            // The flag is set only after send returns, so a failing send leaves retries free to
            // request data again.
            event.send(decodeKey("\u2b17\udc0d\ua12e\u7642\u5b52\u206f\uf58f\udaa9\uafa3").intern(), params, null);
            fetcher.reported = true;
        }
    }

    /**
     * Converts Singular's attribution JSON into a map and hands it to a ReportTask.
     */
    static final class DataHandler implements AttributionDataHandler {
        private AttributionFetcher fetcher;
        private EventSink event;

        DataHandler(AttributionFetcher fetcher, EventSink event) {
            this.fetcher = fetcher;
            this.event = event;
        }

        @Override
        public final void handle(JSONObject jsonObject) {
            try {
                // The JSON is converted on the callback's thread, and only the send is handed off.
                ThreadHelper.runOnUiThread(new ReportTask(fetcher, event, JsonUtils.toStringMap(jsonObject)));
            } catch (Throwable t) {
                ErrorReporter.logError(decodeName("\ubb89\uc17f\uc63a\u6cc3\u2ccd\u8ac6\uf7b5\u51ff\u6f34\u73b1\u2a8d\u9550\u9fc3\u3c3b\u2179\u6c68\ub5b5\ue4f8").intern(),
                          decodeName("\u2f08\u85dd\ub19a\u5982\ubee8\u136d\u5ee9\u0c85\ud0c6\u72fa\udcc2\uf22f\ufca5\uafd4\ud121\u79f8\u7a2e\u8a42\ub5b5\ue4f8\u08bf\u46ba\ubbae\u521eI\u738f\u8e59\u41ec\u2dc7\u2d53").intern(),
                          t);
            }
        }
    }

/**
 * Decrypts the input two chars at a time with XteaCipher and the four static keys, then treats the
 * first decrypted char as a length and returns that many following chars; the input length must be
 * even, and that length must not exceed the decrypted length minus one.
 */
static String decodeName(String n) {
    char[] data = n.toCharArray();
    char[] decoded = new char[data.length];
    char[] segment = new char[2];

    for (int i = 0; i < data.length; i += 2) {
        segment[0] = data[i];
        segment[1] = data[i + 1];
        XteaCipher.decipher(segment, cipherKeyB, cipherKeyD, cipherKeyC, cipherKeyA);
        decoded[i] = segment[0];
        decoded[i + 1] = segment[1];
    }

    // For example, if decoded[0] is 3, the result is decoded[1] through decoded[3].
    int len = decoded[0];
    char[] result = new char[len];
    System.arraycopy(decoded, 1, result, 0, len);

    return new String(result);
}

private static char cipherKeyA = 16417;
private static char cipherKeyB = 60989;
private static char cipherKeyC = 11227;
private static char cipherKeyD = 26;

private static long xorMask = 9041774084897175401L;
private static int[] keysA = {-416090208, 176592359, -319076252, -1927687469, -654199144, 681639443, -1948413997, -700256707, -196125402, 451953556, -1642924716, 27175182, -1419565309, 44092962, -448608814, 137540486, -811183525, 762686384};

/**
 * The first char is a multiplier; each later char at index i is XORed with i*len and with the
 * mask, so the output is one char shorter than the input; e.g. with len 5, the char at index 2 is
 * XORed with 10.
 */
static String decodeKey(String n) {
    char[] encoded = n.toCharArray();
    int len = encoded[0];
    char[] decoded = new char[encoded.length - 1];

    for (int i = 1; i < encoded.length; i++) {
        char tmp = encoded[i];
        int key = i * len;
        tmp ^= key;
        // The compound assignment narrows the long result to char, so only the mask's low 16 bits
        // take effect.
        tmp ^= xorMask;
        decoded[i-1] = tmp;
    }

    return new String(decoded);
}

/**
 * Splits each pair of ints into four 16-bit chars, high half first, runs them through BlockCipher,
 * and keeps the first length chars; e.g. 10 ints give 20 chars, of which 17 are kept. The array
 * length must be even, and length must not exceed twice that length.
 */
static String decodeString(int[] e, int length) {
    char a[] = new char[4];
    char b[] = new char[e.length << 1];
    // Cloning keeps any changes processBlock makes to the key array local to this call.
    int[] ks = (int[]) keysA.clone();
    for (int i = 0; i < e.length; i += 2) {
        int v = e[i];
        a[0] = (char)(v >> 16);
        a[1] = (char)v;
        v = e[i + 1];
        a[2] = (char)(v >> 16);
        a[3] = (char)v;
        BlockCipher.processBlock(a, ks, false);
        int j = i << 1;
        b[j] = a[0];
        b[j + 1] = a[1];
        b[j + 2] = a[2];
        b[j + 3] = a[3];
    }
    return new String(b, 0, length);
}

}
