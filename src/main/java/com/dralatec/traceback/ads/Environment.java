/*
 * Sends JSON requests in the background and holds them back while the device is offline. The
 * constructor takes the application context and creates a NetworkChangeReceiver. send drops an
 * empty URL, and otherwise wraps HttpUtils.post in a ResponseSupplier and passes it to
 * sendOrQueue. When offline, sendOrQueue's background task registers a connectivity listener that
 * calls sendOrQueue again. When online, it fetches the response and reports onSuccess or onFailure
 * on the UI thread. stop unregisters the receiver and sets a flag that makes every later
 * sendOrQueue call log and return, including retries.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Sends JSON requests, waiting for network connectivity when offline.
 */
public final class Environment {
    /**
     * Counters that the instance methods and decodeString step and reduce modulo 128, so each
     * holds a value from 0 to 127.
     */
    static int stateIndex = 1;
    static int previousStateIndex;
    /**
     * Key table for decodeAsync. Each call works on a clone, so whatever BlockCipher.processBlock
     * does to the array it receives never reaches this table.
     */
    private static int[] asyncKeys = {-891162593, 1736419115, 496718306, 883636788, 531353979, -1523957448, 1943487917, -1416400256, 1439826322, 394048318};
    /**
     * Filled by initCipherTables from the static initializer. decodeString reads it at offset plus
     * index, so offset plus length must not exceed its size.
     */
    private static char[] cipherChars;
    /**
     * Key table for decodeRun, cloned on each call in the same way as asyncKeys.
     */
    private static int[] runKeys = {-472235623, 235238687, -220059826, 1654819050, 1948643904, -44272590, 963179808, -649340991, 753674521, 112335242};
    /**
     * decodeString multiplies this by each character index. The cast to char keeps only the low 16
     * bits of the XORed long.
     */
    private static long decodeKey;
    /**
     * The asyncState pair is stepped by decodeAsync and the background task. The runState pair is
     * stepped by decodeRun and the null-response runnable.
     */
    private static int asyncStateB;
    private static int asyncStateA = 1;
    private static int runStateA = 1;
    private static int runStateB;

    /**
     * Tag passed to every Logger call in this class; the static initializer decodes it once.
     */
    static String logTag;
    /**
     * Package-private so the anonymous task and listener classes below can reach it. It answers
     * isOnline and holds the listeners that resume waiting requests.
     */
    NetworkChangeReceiver receiver;
    private Context appContext;
    /**
     * Set by stop and checked at the start of sendOrQueue. Nothing clears it, so a stopped
     * instance stays stopped.
     */
    private boolean stopped = false;

    /**
     * Constructor of {@link Environment}.
     *
     * @param context The context to associate with this instance
     */
    public Environment(Context context) {
        // Both the stored context and the receiver get the application context, so the instance
        // does not keep a shorter-lived context such as an activity alive.
        this.appContext = context.getApplicationContext();
        receiver = new NetworkChangeReceiver(context.getApplicationContext());
    }

    /**
     * Gets the {@link NetworkChangeReceiver} attached to this
     * instance.
     *
     * @return The {@link NetworkChangeReceiver} attached to
     * this
     * {@link Environment}
     */
    public final NetworkChangeReceiver getNetworkState() {
        int step = previousStateIndex + 53;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? '*' : '3') != '*') {
            // Returns the receiver created in the constructor.
            return this.receiver;
        }
        NetworkChangeReceiver networkChangeReceiver = this.receiver;
        int length = ((Object[]) null).length;
        return networkChangeReceiver;
    }

    /**
     * This method is used to cause the
     * current Environment to stop running.
     */
    public final void stop() {
        int step = previousStateIndex + 9;
        stateIndex = step % 128;
        // After this, any call of sendOrQueue logs and returns without sending, including a retry
        // fired by a connectivity listener.
        this.receiver.unregister();
        this.stopped = true;
        int endStep = previousStateIndex + 77;
        stateIndex = endStep % 128;
    }

    /**
     * This method is used to send data to the web
     * at the specified {@code url} as a {@link JSONObject}.
     *
     * @param url  The URL to send the data to
     * @param body The {@link JSONObject} representing the data
     *             to send
     * @param cb   The callback to call when the call returns
     */
    @TargetApi(3)
    public final void send(final String url, final JSONObject body, ResponseCallback cb) {
        int step = previousStateIndex + 9;
        stateIndex = step % 128;
        // TextUtils.isEmpty covers both null and empty. Such a URL is logged at verbose level and
        // dropped without calling the callback.
        if (TextUtils.isEmpty(url)) {
            int logStep = previousStateIndex + 39;
            stateIndex = logStep % 128;
            String message;
            if (logStep % 2 == 0) {
                message = decodeString('\u0888', 1, 15);
            } else {
                message = decodeString('\u0888', 0, 77);
            }
            Logger.logVerbose(logTag, message.intern());
            return;
        }
        // The supplier defers HttpUtils.post until the task runs. This lets the same request be
        // attempted again after a connectivity change without rebuilding it from body and url.
        sendOrQueue(cb, new ResponseSupplier() {
            @Override
            public final HttpResponse fetch() {
                return HttpUtils.post(body, url);
            }
        });
        int endStep = previousStateIndex + 123;
        stateIndex = endStep % 128;
        if (endStep % 2 == 0) {
            int divideByZero = 80 / 0;
        }
    }

    /**
     * Either drops the request when stopped or starts a background task. The callback and the
     * supplier go to AsyncTaskRunner.execute after the task, in that order.
     */
    final void sendOrQueue(ResponseCallback cb, ResponseSupplier responseSupplier) {
        int step = previousStateIndex + 59;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            Environment nullEnvironment = null;
            nullEnvironment.hashCode();
        }
        // This check runs on every entry, so a retry queued before stop is also dropped here.
        if (this.stopped) {
            int logStep = stateIndex + 91;
            previousStateIndex = logStep % 128;
            Logger.logDebugIfEnabled(logTag, decodeString('\0', 77, 63).intern());
            return;
        }
        AsyncTaskRunner.execute(new AsyncTask<Object, Object, Object>() {
            @Override
            protected final Object doInBackground(Object... params) {
                // The params are read by position and cast, so they must be the callback followed
                // by the supplier; the other order would fail the casts.
                final ResponseCallback callback = (ResponseCallback) params[0];
                final ResponseSupplier supplier = (ResponseSupplier) params[1];
                if (!receiver.isOnline()) {
                    // Retry once the network is back
                    receiver.addListener(new Callback2() {
                        @Override
                        public final void onComplete() {
                            // The listener removes itself before retrying, so this listener does
                            // not resend the request again. If the device is still offline, the
                            // retry registers a fresh listener.
                            receiver.removeListener(this);
                            sendOrQueue(callback, supplier);
                        }
                    });
                } else {
                    try {
                        // fetch runs on the background thread. Every outcome is handed to the
                        // callback on the UI thread through ThreadHelper.
                        final HttpResponse response = supplier.fetch();
                        if (response == null) {
                            ThreadHelper.runOnUiThread(new SafeRunnable() {
                                @Override
                                public final void safeRun() throws Exception {
                                    int statusCode;
                                    if (response == null) {
                                        // In this branch the response is null, so the status code
                                        // appended to the failure message is -1.
                                        statusCode = -1;
                                    } else {
                                        int runStep = runStateA + 105;
                                        runStateB = runStep % 128;
                                        statusCode = response.getStatus().getCode();
                                        if (runStep % 2 != 0) {
                                            int length = ((Object[]) null).length;
                                        }
                                    }
                                    callback.onFailure(response,
                                            new StringBuilder()
                                            .append(decodeRun(new int[]{1377622582, 991603126, -1048145642, 1941378426, -1151885024, -1695320939, 447098790, -1721650593, 1038051641, -821265847, 606920313, 404956528, -395300730, 1030715987, -1347511211, -925648591, 1610493914, -1331203187, 150867685, 1025369077, -1345996281, 601541415, 1303624630, -1661857457, 1153008624, 1459949607, -1095421268, -647041913, -1704387257, -933436998, -459352015, 371664279, -2017645280, 579613184, 1774786543, 1828189345}, 69).intern()).append(statusCode)
                                            .toString());
                                    int runEndStep = runStateA + 31;
                                    runStateB = runEndStep % 128;
                                }
                            });
                        } else {
                            // The body is extracted only for the debug log; onSuccess receives the
                            // whole HttpResponse.
                            String responseBody = HttpUtils.extractBody(response);
                            Logger.logDebugNoFlag(logTag,
                                    new StringBuilder()
                                    .append(decodeAsync(new int[]{128929569, -2045853752, 1818164222, 1054829808, -355992313, -1592235457, -1095891268, -422315664, 652810714, 1379546701, 772474577, 352512244, -975660292, 1728967120, 804371848, -1314931461, -1202944787, 1290448351, 112413059, 934582034, 1444311467, 1753403952, -319060777, 1876237083}, 46).intern()).append(responseBody)
                                    .toString());
                            ThreadHelper.runOnUiThread(new SafeRunnable() {
                                @Override
                                public final void safeRun() throws Exception {
                                    callback.onSuccess(response);
                                }
                            });
                            int successStep = asyncStateA + 105;
                            asyncStateB = successStep % 128;
                        }
                    } catch (final Exception e) {
                        // Any exception thrown in the try block is reported with a null response
                        // and the exception's localized message. If that message is null,
                        // StringBuilder appends the text null.
                        ThreadHelper.runOnUiThread(new SafeRunnable() {
                            @Override
                            public final void safeRun() throws Exception {
                                callback.onFailure(null,
                                        new StringBuilder()
                                        .append(decodeAsync(new int[]{62955494, -442247724, 1392151798, -2138379837, -975595086, 1068698147, -20885340, -1879494385, -1980112303, -1582280776, 1432921719, 372784845, 2139227464, 1264892363, -319060777, 1876237083}, 30).intern()).append(e.getLocalizedMessage())
                                        .toString());
                            }
                        });
                    }
                }
                int asyncEndStep = asyncStateB + 63;
                asyncStateA = asyncEndStep % 128;
                // The task yields no result; the outcome reaches the caller only through the
                // callback.
                return null;
            }
        }, cb, responseSupplier);
        int endStep = stateIndex + 39;
        previousStateIndex = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a string of length characters, each being cipherChars[offset + index] XORed with
     * index times decodeKey and with key. It needs initCipherTables to have run, which the static
     * initializer ensures before the first call.
     */
    private static String decodeString(char key, int offset, int length) {
        int step = previousStateIndex + 83;
        stateIndex = step % 128;
        char[] chars;
        int index;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        for (; index < length; index++) {
            int loopStep = stateIndex + 59;
            previousStateIndex = loopStep % 128;
            chars[index] = (char) (cipherChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Splits each pair of ints into four 16-bit chars, taking the high half then the low half of
     * each int. BlockCipher.processBlock works on them with the key copy, and the four chars are
     * then read back from block. encoded must have an even length, or encoded[next] goes out of
     * bounds. A 24-int array yields 48 chars, and a length of 46 keeps the first 46.
     */
    private static String decodeAsync(int[] encoded, int length) {
        int step = asyncStateA + 123;
        asyncStateB = step % 128;
        char[] block = new char[4];
        char[] decoded = new char[(encoded.length << 1)];
        int[] keys = asyncKeys.clone();
        int index = 0;
        while (index < encoded.length) {
            int loopStep = asyncStateB + 71;
            asyncStateA = loopStep % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.processBlock(block, keys, false);
            // index moves two ints per pass while the output moves four chars, so index times 2 is
            // the output position: ints 2 and 3 fill chars 4 to 7.
            int position = index << 1;
            decoded[position] = block[0];
            decoded[position + 1] = block[1];
            decoded[position + 2] = block[2];
            decoded[position + 3] = block[3];
            index += 2;
        }
        String result = new String(decoded, 0, length);
        int endStep = asyncStateA + 115;
        asyncStateB = endStep % 128;
        if (endStep % 2 != 0) {
            int npe = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Uses the same unpacking and block processing as decodeAsync, but with runKeys and its own
     * counters. The 36-int array used for the failure message yields 72 chars, trimmed to 69.
     */
    private static String decodeRun(int[] encoded, int length) {
        int step = runStateB + 85;
        runStateA = step % 128;
        char[] block = new char[4];
        char[] decoded = new char[(encoded.length << 1)];
        int[] keys = runKeys.clone();
        int keysStep = runStateB + 43;
        runStateA = keysStep % 128;
        int index = 0;
        while (index < encoded.length) {
            int loopStep = runStateA + 31;
            runStateB = loopStep % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.processBlock(block, keys, false);
            int position = index << 1;
            decoded[position] = block[0];
            decoded[position + 1] = block[1];
            decoded[position + 2] = block[2];
            decoded[position + 3] = block[3];
            index += 2;
            int afterStep = runStateA + 59;
            runStateB = afterStep % 128;
        }
        return new String(decoded, 0, length);
    }

    /**
     * Both the character table and decodeKey are unset until this runs, so it must come before any
     * decodeString call.
     */
    static void initCipherTables() {
        cipherChars = new char[]{'\u08dc', '\u5ce6', '\ua0e1', '\uf4ba', '\u58e2', '\uacf3', '\uf0dd', '\u44d7', '\ua8dd', '\ufccd', '\u40c0', '\u94ea', '\uf8b7', '\u4ca7', '\u90af', '\ue4f2', '\u4886', '\u9c81', '\ue090', '\u34da', '\u9883', '\uec93', '\u3062', '\u8476', '\ue822', '\u3c3e', '\u807d', '\ud45e', '\u3853', '\u8c06', '\ud069', '\u2460', '\u8804', '\udc6e', '\u202d', '\u7429', '\ud870', '\u2c33', '\u7001', '\uc412', '\u280c', '\u7c07', '\uc054', '\u15a2', '\u79ee', '\ucde9', '\u11bc', '\u65f7', '\uc9c6', '\u1dca', '\u61d4', '\ub5d5', '\u19d9', '\u6dd8', '\ub1b8', '\u05e2', '\u69b1', '\ubdad', '\u01f4', '\u5589', '\ub98f', '\u0d88', '\u519a', '\ua59b', '\u096f', '\u5d7b', '\ua176', '\uf57f', '\u5974', '\uad36', '\uf14a', '\u454d', '\ua94a', '\ufd1e', '\u415d', '\u953e', '\uf969', 'T', '\u546e', '\ua869', '\ufc32', '\u506a', '\ua47b', '\uf855', '\u4c5f', '\ua055', '\uf445', '\u4848', '\u9c62', '\uf03f', '\u442f', '\u9827', '\uec7a', '\u4004', '\u9414', '\ue803', '\u3c02', '\u9008', '\ue41b', '\u38e0', '\u8cb0', '\ue0b0', '\u34e2', '\u88f4', '\udcc7', '\u3088', '\u84c0', '\ud8d1', '\u2cce', '\u80b7', '\ud4a9', '\u28be', '\u7cb9', '\ud0f8', '\u24b2', '\u7885', '\ucc93', '\u2095', '\u7484', '\uc8dc', '\u1d75', '\u7169', '\uc57d', '\u1934', '\u6d7b', '\uc14c', '\u1554', '\u6949', '\ubd53', '\u115c', '\u6547', '\ub964', '\u0d39', '\u6124', '\ub539', '\u092c', '\u5d12', '\ub10d', '\u050a', '\u595a', 'N', '\u5463', '\ua878', '\ufc57', '\u5076', '\ua468', '\uf84d', '\u4c58', '\ua05f', '\uf458', '\u4851', '\u9c27', '\uf026', '\u443a'};
        decodeKey = -5421608544145419258L;
    }

    static {
        initCipherTables();
        // Relies on initCipherTables having run on the line above.
        logTag = decodeString('\0', 140, 14).intern();
        int step = stateIndex + 89;
        previousStateIndex = step % 128;
    }

    /**
     * Produces the response for one request on the background thread. A null return is reported as
     * a failure with code -1, and a thrown exception as a failure carrying its message.
     */
    interface ResponseSupplier {
        HttpResponse fetch();
    }
}
