/*
 * Hooks into the AppsFlyer SDK to collect install-attribution data and pass it to an EventSink.
 * reportAttribution schedules two main-thread tasks, one at once and one after five seconds.
 * attachConversionListener replaces AppsFlyer's registered conversion listener with a
 * ConversionForwarder, which sends each success payload through sendConversionData or
 * sendInstallConversionData before handing it to the original listener. Both send paths end in a
 * SendMapTask run on the UI thread. Referrer data comes either from the AppsFlyer referrer string,
 * parsed into ordered pairs, or from JSON kept in SharedPreferences. The reported,
 * listenerAttached and retryCount fields are shared through static accessors, and the keys,
 * messages and formats come from decodeString or decipherString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionHelper implements AttributionReporter {

    /**
     * Character table read by decodeString. Each entry is addressed by an offset and a length, and
     * callers must keep offset + length within the array.
     */
    private static char[] encodedChars = {'\u8008', '\u83ac', '\u8769', '\u4368', '\u40e1', '\u4429', '\u4872', '\u4d8f', '\u51dd', '\u5500', '\u5944', '\u5e9b', '\u6203', '\u667c', '\u6bb1', '\u6fe6', '\u7303', '\u774d', '\u7488', '\u78c7', '\u7c76', 'F', '\u03d9', '\u0719', '\u0b44', '\u0e85', '\u12fc', '\u1670', '\u1a7c', '\u1daf', '\u2158', '\u2540', '\u289d', '\u2cd4', '\u3078', '\u3451', '\u37b8', '\u3bf0', '\u3f4b', '\u42b6', '\u46c4', '\u4a19', '\u4e7d', '\u51a2', '\u55a8', '\u5935', '\u5c91', '\u60d4', 'F', '\u03d9', '\u0719', '\u0b44', '\u0e85', '\u12fc', '\u1670', '\u1a7c', '\u1daf', '\u2158', '\u2557', '\u288d', '\u2cd4', '\u3078', '\u3451', '\u37b8', '\u3bf0', '\u3f4b', '\u42b6', '\u46c4', '\u4a19', '\u4e7d', '\u51a2', '\u55a8', '\u5935', '\u5c91', '\u60d4', 'a', '\u03c8', '\u0700', '\u0b5b', '\u0e86', '\u12f4', '\u1629', '\u1a6d', '\u1db2', 'a', '\u03c8', '\u0700', '\u0b5b', '\u0e86', '\u12f4', '\u1629', '\u1a6d', '\u1db2', '\u2155', '\u2554', '\u2889', '\u2cd4', '\u3039', '\u22ad', '\u2112', '\u25e3', '\u2990', '\u2c5e', '\u3035', '\u34f2', '\u38ad', '\u3f68', 'a', '\u03cc', '\u0704', '\u0b5a', '\u0e89', '\u12fa', '\u1625', '\u1a7c', '\u1da9', '\u2117', '\u255e', '\u28a1', '\u2cc4', '&', '=', 'c', 'c', '\u03d9', '\u071d', '\u0b58', '\u0e81', '\u12f1', '\u1637', '\u1a66', '\u99f1', '\u9a50', '\u9e95', 'm', '\u03dd', '\u0714', '\u0b41', '\u0e81', '\u12c7', '\u1623', '\u1a67', '\u1db5', '\u210a', '\u2553', '\u288d', 'a', '\u03de', '\u072f', '\u0b58', '\u0e92', '\u12ec', '\uf63a', '\uf584', '\uf14e', '\ufd1d', '\uf8d8', '\ue4ba', 'i', '\u03d6', '\u0703', '\u0b5c', '\u0e81', '\u12f4', '\u163c', '\u1a57', '\u1db4', '\u2111', '\u255d', '\u288d', '\u87a4', '\u841c', '\u80d4', '\u8c8c', '\u8910', '\u9508', '\u91c0', '\u9df8', '\u9a79', '\ua6c1', '\ua2cd', '\uaf7d', '\uab35', '\ub7bf', '\ub3a0', '\ub078', '\ubc67', '\ub896', '\uc55e', 'a', '\u03de', '\u072f', '\u0b5b', '\u0e94', '\u12f9', '\u1624', '\u1a7d', '\u1db3', '\u0ced', '\u0f74', '\u0bbd', '\u07a6', '\u022c', '\u1e49', '\u1a94', '\u16ca', '\u110d', '\u2db2', '\u29f0', '\ud58f', '\ud62d', '\ud2c9', '\udead', '\udb67', '\uc71d', '\uc3de', '\ucf8b', 'F', '\u03d9', '\u0719', '\u0b44', '\u0e85', '\u12fc', '\u1670', '\u1a7c', '\u1daf', '\u2158', '\u2559', '\u2886', '\u2cd4', '\u303d', '\u3462', '\u37ab', '\u3be5', '\u3f48', '\u4284', '\u4688', '\u4a0c', '\u4e71', '\u51a3', '\u55fc', '\u5925', '\u5c96', '\u60d5', '\u641a'};
    /**
     * XOR mask that decodeString multiplies by the character index, so each position in an entry
     * uses a different mask.
     */
    private static long decodeKey = -5661011493918669896L;

    boolean reported = false;
    boolean listenerAttached = false;

    /**
     * Read and post-incremented only through getRetryCount and countRetry.
     */
    int retryCount = 0;

    FieldHelper reflectionHelper = new FieldHelper();

    /**
     * Sits in AppsFlyer's listener slot and forwards every callback to the listener it replaced.
     * For the two success callbacks it first reports the data through the outer helper.
     */
    final class ConversionForwarder implements AppsFlyerConversionListener {
        /**
         * These four chars are the key that decipherString hands to XteaCipher.decipher for every
         * pair.
         */
        private static char key3 = '\ufd3f';
        private static char key1 = '\u2d35';
        private static char key2 = '\u37e0';
        private static char key0 = '\u498d';

        private AttributionHelper helper = AttributionHelper.this;
        private Context context;
        private AppsFlyerConversionListener delegate;
        private EventSink callback;

        ConversionForwarder(Context context, AppsFlyerConversionListener delegate, EventSink callback) {
            // Stores the application context instead of the context passed in, so this long-lived
            // listener holds no shorter-lived context.
            this.context = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> data) {
            // A failure while reporting is only logged, so the delegate below still gets the data.
            try {
                helper.sendConversionData(context, data, callback);
            } catch (Throwable e) {
                ErrorReporter.logError(decipherString("\u36e5\ufa17\u0f73\u91b5\u0fdd\u1f61\ud303\ud9af\u0288\u961f\udfdf\u94a1\u6670\ubfc9\u65fe\uc799\uaf9c\ua82d\u4e26\uda4e").intern(), decipherString("\ue970\u4d9e\ud6b2\ub68c\u4e69\u4ef7\u9e4f\uc9ef\u0a5c\ude0a\udabd\u7882\u4468\u0cb2\u9e4f\uc9ef\ue46f\uaedd\u528a\ubaa1\u0288\u961f\u8545\u4ee1\u1481\u7635\u81e6\u3ab7\u8067\ua08a\uac39\u0363").intern(), e);
            }

            // The delegate is null when AppsFlyer had no listener registered before this forwarder
            // was installed.
            if (this.delegate != null) {
                this.delegate.onConversionDataSuccess(data);
            }
        }

        @Override
        public final void onConversionDataFail(String error) {
            if (this.delegate != null) {
                this.delegate.onConversionDataFail(error);
            }
        }

        @Override
        public final void onInstallConversionDataLoaded(Map<String, String> data) {
            try {
                helper.sendInstallConversionData(context, data, callback);
            } catch (Throwable e) {
                ErrorReporter.logError(decipherString("\u36e5\ufa17\u0f73\u91b5\u0fdd\u1f61\ud303\ud9af\u0288\u961f\udfdf\u94a1\u6670\ubfc9\u65fe\uc799\uaf9c\ua82d\u4e26\uda4e").intern(), decipherString("\uf99a\ua83e\ud6b2\ub68c\u4e69\u4ef7\u9e4f\uc9ef\u0a5c\ude0a\udabd\u7882\u4468\u0cb2\u9e4f\uc9ef\uaf9c\ua82d\u8ec7\u16e2\u5d0f\u5886\u4bf0\u8064\u6280\u7482\u2aa8\u2b49").intern(), e);
            }

            if (this.delegate != null) {
                this.delegate.onInstallConversionDataLoaded(data);
            }
        }

        @Override
        public final void onInstallConversionFailure(String error) {
            if (this.delegate != null) {
                this.delegate.onInstallConversionFailure(error);
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> data) {
            if (this.delegate != null) {
                this.delegate.onAppOpenAttribution(data);
            }
        }

        @Override
        public final void onAttributionFailure(String error) {
            if (this.delegate != null) {
                this.delegate.onAttributionFailure(error);
            }
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decipherString(String encoded) {
            // A null argument gives a null array, and the next line then throws a
            // NullPointerException. Input of odd length overruns at input[index + 1].
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int index = 0; index < input.length; index += 2) {
                pair[0] = input[index];
                pair[1] = input[index + 1];
                XteaCipher.decipher(pair, key0, key1, key2, key3);
                output[index] = pair[0];
                output[index + 1] = pair[1];
            }
            // The first deciphered char gives the length of the result, which is taken from index
            // 1. For example, 20 deciphered chars whose first value is 9 yield 9 chars, and the
            // value must not exceed 19.
            char length = output[0];
            return new String(output, 1, length);
        }
    }

    public static void putAppsFlyerUid(Context context, JSONObject object) {
        try {
            // When getAppsFlyerUid returns null, org.json's put removes the key instead of storing
            // a value.
            object.put(decodeString('\u807d', 0, 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            Logger.logErrorIfEnabled(decodeString('\u4329', 3, 18).intern(), decodeString('\0', 21, 27).intern(), e);
        }
    }

    static String getAppsFlyerUid(Context context) {
        try {
            // Any Throwable from the SDK is reported, and null is returned, so callers must handle
            // a missing UID.
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable e) {
            ErrorReporter.reportError(decodeString('\u4329', 3, 18).intern(), decodeString('\0', 48, 27).intern(), decodeString('\0', 75, 9).intern(), e, null, true);
            return null;
        }
    }

    static Map<String, String> parseReferrer(Context context, String referrer) {
        Map<String, String> params = new LinkedHashMap<>();
        boolean removeMappedKey = false;
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty parts. An empty referrer gives one empty pair.
        String[] pairs = referrer.split(decodeString('\0', 120, 1).intern());

        for (String pair : pairs) {
            // Only a separator past position 0 splits the pair. A pair with no separator, or one
            // at the very start, becomes a key with a null value.
            int separator = pair.indexOf(decodeString('\0', 121, 1).intern());
            String key = separator > 0 ? pair.substring(0, separator) : pair;
            // The test uses the key before any renaming, so a repeated source key is renamed again
            // and its later value overwrites the earlier one.
            if (!params.containsKey(key)) {
                // Some referrer keys are stored under a different name
                if (key.equals(decodeString('\0', 122, 1).intern())) {
                    key = decodeString('\0', 123, 8).intern();
                } else if (key.equals(decodeString('\u9981', 131, 3).intern())) {
                    key = decodeString('\0', 134, 12).intern();
                } else if (key.equals(decodeString('\0', 146, 6).intern())) {
                    key = decodeString('\uf65b', 152, 6).intern();
                    // Notes that the entry produced by the second renaming must be dropped once
                    // the loop has finished.
                    removeMappedKey = true;
                }

                // The empty placeholder fixes the key's position in the LinkedHashMap on first
                // sight, and the put below then replaces it with the real value.
                params.put(key, new String());
            }

            String value = null;
            // The value stays null when nothing follows the separator, such as "k=" when the
            // separator is "=".
            if (separator > 0 && pair.length() > separator + 1) {
                value = pair.substring(separator + 1);
            }

            params.put(key, value);
        }

        // If the referrer left this key unset, the package's first install time is formatted with
        // a decoded SimpleDateFormat pattern and used instead. Any lookup or format failure just
        // leaves the key out.
        try {
            if (!params.containsKey(decodeString('\0', 158, 12).intern())) {
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                DateFormat format = new SimpleDateFormat(decodeString('\u87dd', 170, 19).intern());
                params.put(decodeString('\0', 158, 12).intern(), format.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            // the install time is optional
        }

        // Fills a default for this key only when the referrer did not supply one.
        if (!params.containsKey(decodeString('\0', 189, 9).intern())) {
            params.put(decodeString('\0', 189, 9).intern(), decodeString('\u0ca3', 198, 11).intern());
        }

        // Runs after all defaults are added, so the removal applies whichever pair order the
        // referrer used.
        if (removeMappedKey) {
            params.remove(decodeString('\0', 134, 12).intern());
        }

        return params;
    }

    static Map<String, String> parseJsonMap(String json) {
        Map<String, String> result = new HashMap<>();
        // Any JSONException, including a non-string value that getString cannot read, returns null
        // rather than a partial map.
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // keys in this list are skipped
                if (!Arrays.asList(new String[]{decodeString('\ud5e6', 209, 8).intern()}).contains(key)) {
                    result.put(key, object.getString(key));
                }
            }

            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final void reportAttribution(Context context, EventSink eventSink) {
        // Both tasks run on the main looper. The second is posted 5000 ms after this call,
        // independent of when the first finishes.
        new Handler(Looper.getMainLooper()).post(new DeferredSendTask(this, context, eventSink));
        new Handler(Looper.getMainLooper()).postDelayed(new RetrySendTask(this, context, eventSink), 5000L);
    }

    // Wraps the listener AppsFlyer already holds so conversion data is also reported here.
    void attachConversionListener(Context context, EventSink eventSink) {
        try {
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            // FieldHelper looks up the SDK field typed as AppsFlyerConversionListener. If it finds
            // none, setAccessible throws, and the catch below reports the error.
            Field field = reflectionHelper.findFieldByParams(instance.getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            AppsFlyerConversionListener listener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
            // The instanceof check stops repeated calls from wrapping one forwarder inside
            // another. The flag is still set when a forwarder is already in place.
            if (!(listener instanceof ConversionForwarder)) {
                AppsFlyerLib.getInstance().registerConversionListener(context, new ConversionForwarder(context, listener, eventSink));
            }
            listenerAttached = true;
        } catch (Throwable e) {
            ErrorReporter.reportError(decodeString('\u4329', 3, 18).intern(), decodeString('\0', 217, 28).intern(), decodeString('\0', 75, 9).intern(), e, null, true);
        }
    }

    // Uses the AppsFlyer referrer if usable, otherwise the stored JSON data.
    static Map<String, String> loadReferrerData(Context context) throws RuntimeException {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences(decodeString('\0', 84, 14).intern(), 0);
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        // The referrer is used only when it is non-empty and contains the decoded marker.
        // Otherwise the stored JSON is used, and if that is missing or empty a RuntimeException is
        // thrown. Malformed stored JSON makes this return null.
        if (referrer == null || referrer.length() <= 0
                || !referrer.contains(decodeString('\u22cc', 98, 9).intern())) {
            String stored = preferences.getString(decodeString('\0', 107, 13).intern(), null);
            if (stored != null && stored.length() > 0) {
                return parseJsonMap(stored);
            }
            throw new RuntimeException();
        }
        return parseReferrer(context, referrer);
    }

    void sendInstallConversionData(Context context, Map<String, String> data, EventSink eventSink) {
        ThreadHelper.runOnUiThread(new SendMapTask(this, eventSink, data, context));
    }

    void sendConversionData(Context context, Map<String, Object> data, EventSink eventSink) {
        // Converts each value with toString and skips null values, since SendMapTask takes a
        // string map. Install data already arrives as strings and is passed through unchanged.
        Map<String, String> values = new HashMap<>();
        Iterator<String> iterator = data.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = data.get(key);
            if (value == null) {
                continue;
            }
            values.put(key, value.toString());
        }
        ThreadHelper.runOnUiThread(new SendMapTask(this, eventSink, values, context));
    }

    static int getRetryCount(AttributionHelper helper) {
        return helper.retryCount;
    }

    static boolean isReported(AttributionHelper helper) {
        return helper.reported;
    }

    static boolean isListenerAttached(AttributionHelper helper) {
        return helper.listenerAttached;
    }

    static void markReported(AttributionHelper helper) {
        helper.reported = true;
    }

    /**
     * Post-increment, so the value before counting is returned. When retryCount is 0, this returns
     * 0 and leaves the field at 1.
     */
    static int countRetry(AttributionHelper helper) {
        return helper.retryCount++;
    }

    // Decodes an entry of the obfuscated string table.
    static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The product is computed as a long and then cut to its low 16 bits. At index 0 the
            // term index * decodeKey is zero, so the first char is just the table entry XOR key,
            // and a key of zero adds no mask.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
