package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The {@code KeevaStore} class is a simple persistence mechanism based on key-value storage.
 *
 * @see Keeva
 *
 * <p>This class provides convenient methods to manipulate key-value pairs with String values.
 */
public final class KeevaStore {

    // region Constructors

    /**
     * Constructs a new instance with a specified {@code context}, {@code name}
     * and {@code password}.
     *
     * @param  context application context
     * @param  name store name
     * @param  password store password
     */
    public KeevaStore(Context context, String name, String password) {
        KeevaConfig.logDebug |= TracebackCore.getInstance().isDebugMode();
        keeva = new Keeva(context, name, password);
    }

    /** Container. */
    private Keeva keeva;

    // endregion Constructors

    // region Callback

    /**
     * Defines a callback receiving a JSONObject together with request parameters and extras.
     */
    public interface JsonCallback<K, T> {

        void onSuccess(JSONObject responseJson, K requestParams, T extras);

        void onSuccess(JSONObject responseJson, K requestParams, Object data, T extras);

        void onFailure(JSONObject responseJson, K requestParams, T extras);

        void onFailure(JSONObject responseJson, K requestParams, Object data, T extras);

        void onProgress(JSONObject responseJson, K requestParams, T extras);

        void onProgress(JSONObject responseJson, K requestParams, Object data, T extras);

        void onCancel(JSONObject responseJson, K requestParams, T extras);

        void onComplete(JSONObject responseJson, K requestParams, T extras);
    }

    /**
     * Defines a callback with a single {@code HashMap} parameter.
     */
    public interface MapCallback {

        /**
         * Called with the result.
         *
         * @param result Result.
         */
        void onResult(HashMap<String, String> result);
    }

    /**
     * Defines a callback with a single {@code String} parameter.
     */
    public static interface StringCallback {

        /**
         * Called with the result.
         *
         * @param result Result.
         */
        void onResult(String result);
    }

    /**
     * Defines a callback with a single {@code boolean} parameter.
     */
    public interface BoolCallback {

        /**
         * Called with the result.
         *
         * @param result Result.
         */
        void onResult(boolean result);
    }

    // endregion Callback

    private static Handler workerHandler;

    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(mixChars("\ud00d\u2887\u99b7\u1e80\u3eeb\udf92\u46b6\uda47\u3324\u30bd\u9110\u6100\u2e30\u584d").intern());
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }

    public final int countQuery(String query) {
        return keeva.countForNonEncryptedQuery(query);
    }

    public final HashMap<String, String> queryMap(String query) {
        return keeva.getForNonEncryptedQuery(query);
    }

    public final void queryMapAsync(final String query, final MapCallback callback) {
        getWorkerHandler().post(new SafeRunnable() {
            @Override public void safeRun() {
                final HashMap<String, String> map = queryMap(query);
                ThreadHelper.runOnUiThread(new SafeRunnable() {
                    @Override public void safeRun() {
                        callback.onResult(map);
                    }
                });
            }
        });
    }

    public final HashMap<String, String> queryMapWithLimit(String query, int limit) {
        return keeva.getForNonEncryptedQuery(query, limit);
    }

    public final String getValue(String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void getValueAsync(final String key, final StringCallback callback) {
        getWorkerHandler().post(new SafeRunnable() {
            @Override public void safeRun() {
                final String value = getValue(key);
                ThreadHelper.runOnUiThread(new SafeRunnable() {
                    @Override public void safeRun() {
                        callback.onResult(value);
                    }
                });
            }
        });
    }

    public final void removeValue(String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    public final void removeValueAsync(final String key) {
        getWorkerHandler().post(new SafeRunnable() {

            private JsonCallback callback = null;

            @Override public void safeRun() {
                removeValue(key);
            }
        });
    }

    public final void putValue(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
    }

    public final void putValueAsync(final String key, final String value) {
        getWorkerHandler().post(new SafeRunnable() {

            private JsonCallback callback = null;

            @Override public void safeRun() {
                putValue(key, value);
            }
        });
    }

    public final void putTimestamped(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
        key = key + mixChars("\u9539\u6744\u25b8\ub47f\u711a\uc7d2\u0313\u0527\uf49a\u83ca").intern();
        value = Long.toString(TimeUtils.currentTimeMillis());
        keeva.putForNonEncryptedKey(key, value);
    }

    public final void putTimestampedAsync(final String key, final String value) {
        getWorkerHandler().post(new SafeRunnable() {

            private JsonCallback callback = null;

            @Override public void safeRun() {
                putTimestamped(key, value);
            }
        });
    }

    /**
     * Returns true when no timestamp is stored for the key or the stored one is at least
     * {@code ageSeconds} old.
     */
    public final boolean isFresh(String key, long ageSeconds) {
        String value = keeva.getForNonEncryptedKey(key + mixChars("\u9539\u6744\u25b8\ub47f\u711a\uc7d2\u0313\u0527\uf49a\u83ca").intern());
        return value == null || TimeUtils.currentTimeMillis() - Long.parseLong(value) >= ageSeconds * 1000L;
    }

    public final void isFreshAsync(final String key, final long ageSeconds, final BoolCallback callback) {
        getWorkerHandler().post(new SafeRunnable() {
            @Override public void safeRun() {
                final boolean result = isFresh(key, ageSeconds);
                ThreadHelper.runOnUiThread(new SafeRunnable() {
                    @Override public void safeRun() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    private static String mixChars(String valueStr) {
        char[] value;

        if (valueStr != null) {
            value = valueStr.toCharArray();
        } else {
            value = null;
        }

        char[] mixedArray = new char[value.length];
        char[] tempArray = new char[2];

        for (int i = 0; i < value.length; i+=2) {
            tempArray[0] = value[i];
            tempArray[1] = value[i+1];
            XteaCipher.decipher(tempArray, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            mixedArray[i] = tempArray[0];
            mixedArray[i+1] = tempArray[1];
        }

        // The first decoded char holds the length of the string.
        int length = mixedArray[0];
        String outValue = new String(mixedArray, 1, length);
        return outValue;
    }

    private static char cipherKey0 = '\uc1d9';
    private static char cipherKey1 = '\uc1d1';
    private static char cipherKey2 = '\u7d4d';
    private static char cipherKey3 = '\uc256';

}
