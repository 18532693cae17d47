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
    static int stateIndex = 1;
    static int previousStateIndex;
    private static int[] asyncKeys = {};
    private static char[] cipherChars;
    private static int[] runKeys = {};
    private static long decodeKey;
    private static int asyncStateB;
    private static int asyncStateA = 1;
    private static int runStateA = 1;
    private static int runStateB;

    static String logTag;
    NetworkChangeReceiver receiver;
    private Context appContext;
    private boolean started = false;

    /**
     * Constructor of {@link Environment}.
     *
     * @param context The context to associate with this instance
     */
    public Environment(Context context) {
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
    public final NetworkChangeReceiver getReceiver() {
        int step = previousStateIndex + 53;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? '*' : '3') != '*') {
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
        this.receiver.unregister();
        this.started = true;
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

    final void sendOrQueue(ResponseCallback cb, ResponseSupplier responseSupplier) {
        int step = previousStateIndex + 59;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            Environment nullEnvironment = null;
            nullEnvironment.hashCode();
        }
        if (this.started) {
            int logStep = stateIndex + 91;
            previousStateIndex = logStep % 128;
            Logger.logDebugIfEnabled(logTag, decodeString('\0', 77, 63).intern());
            return;
        }
        AsyncTaskRunner.execute(new AsyncTask<Object, Object, Object>() {
            @Override
            protected final Object doInBackground(Object... params) {
                final ResponseCallback callback = (ResponseCallback) params[0];
                final ResponseSupplier supplier = (ResponseSupplier) params[1];
                if (!receiver.isConnected()) {
                    // Retry once the network is back
                    receiver.addListener(new ConnectivityListener() {
                        @Override
                        public final void onConnected() {
                            receiver.removeListener(this);
                            sendOrQueue(callback, supplier);
                        }
                    });
                } else {
                    try {
                        final HttpResponse response = supplier.fetch();
                        if (response == null) {
                            ThreadHelper.runOnUiThread(new SafeRunnable() {
                                @Override
                                public final void safeRun() throws Exception {
                                    int statusCode;
                                    if (response == null) {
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
                                            .append(decodeRun(new int[]{}, 69).intern()).append(statusCode)
                                            .toString());
                                    int runEndStep = runStateA + 31;
                                    runStateB = runEndStep % 128;
                                }
                            });
                        } else {
                            String responseBody = HttpUtils.extractBody(response);
                            Logger.logDebugNoFlag(logTag,
                                    new StringBuilder()
                                    .append(decodeAsync(new int[]{}, 46).intern()).append(responseBody)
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
                    } catch (Exception e) {
                        callback.onFailure(null,
                                new StringBuilder()
                                .append(decodeAsync(new int[]{}, 30).intern()).append(e.getLocalizedMessage())
                                .toString());
                    }
                }
                int asyncEndStep = asyncStateB + 63;
                asyncStateA = asyncEndStep % 128;
                return null;
            }
        }, cb, responseSupplier);
        int endStep = stateIndex + 39;
        previousStateIndex = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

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

    private static String decodeAsync(int[] encoded, int length) {
        int step = asyncStateA + 123;
        asyncStateB = step % 128;
        char[] block = new char[4];
        char[] decoded = new char[(encoded.length << 1)];
        int[] keys = (int[]) asyncKeys.clone();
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

    private static String decodeRun(int[] encoded, int length) {
        int step = runStateB + 85;
        runStateA = step % 128;
        char[] block = new char[4];
        char[] decoded = new char[(encoded.length << 1)];
        int[] keys = (int[]) runKeys.clone();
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

    static void initCipherTables() {
        cipherChars = new char[]{};
        decodeKey = -5421608544145419258L;
    }

    static {
        initCipherTables();
        logTag = decodeString('\0', 140, 14).intern();
        int step = stateIndex + 89;
        previousStateIndex = step % 128;
    }

    interface ResponseSupplier {
        HttpResponse fetch();
    }
}
