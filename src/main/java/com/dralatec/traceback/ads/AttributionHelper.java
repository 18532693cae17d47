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

    private static char[] encodedChars = {};
    private static long decodeKey = -5661011493918669896L;

    boolean started = false;
    boolean listenerAttached = false;

    int retryCount = 0;

    ReflectContext reflectionHelper = new ReflectContext();

    final class ConversionForwarder implements AppsFlyerConversionListener {
        private static char key3 = '\ufd3f';
        private static char key1 = '\u2d35';
        private static char key2 = '\u37e0';
        private static char key0 = '\u498d';

        private AttributionHelper helper = AttributionHelper.this;
        private Context context;
        private AppsFlyerConversionListener delegate;
        private EventSink callback;

        ConversionForwarder(Context context, AppsFlyerConversionListener delegate, EventSink callback) {
            this.context = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> data) {
            try {
                helper.sendConversionData(context, data, callback);
            } catch (Throwable e) {
                ErrorReporter.logError(decipherString("").intern(), decipherString("").intern(), e);
            }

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
                ErrorReporter.logError(decipherString("").intern(), decipherString("").intern(), e);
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
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int index = 0; index < input.length; index += 2) {
                pair[0] = input[index];
                pair[1] = input[index + 1];
                XteaCipher.encipher(pair, key0, key1, key2, key3);
                output[index] = pair[0];
                output[index + 1] = pair[1];
            }
            char length = output[0];
            return new String(output, 1, length);
        }
    }

    public static void putAppsFlyerUid(Context context, JSONObject object) {
        try {
            object.put(decodeString('\u807d', 0, 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            Logger.logErrorIfEnabled(decodeString('\u4329', 3, 18).intern(), decodeString('\0', 21, 27).intern(), e);
        }
    }

    static String getAppsFlyerUid(Context context) {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable e) {
            ErrorReporter.reportError(decodeString('\u4329', 3, 18).intern(), decodeString('\0', 48, 27).intern(), decodeString('\0', 75, 9).intern(), e, null, true);
            return null;
        }
    }

    static Map<String, String> parseReferrer(Context context, String referrer) {
        Map<String, String> params = new LinkedHashMap<>();
        boolean removeMappedKey = false;
        String[] pairs = referrer.split(decodeString('\0', 120, 1).intern());

        for (String pair : pairs) {
            int separator = pair.indexOf(decodeString('\0', 121, 1).intern());
            String key = separator > 0 ? pair.substring(0, separator) : pair;
            if (!params.containsKey(key)) {
                // Some referrer keys are stored under a different name
                if (key.equals(decodeString('\0', 122, 1).intern())) {
                    key = decodeString('\0', 123, 8).intern();
                } else if (key.equals(decodeString('\u9981', 131, 3).intern())) {
                    key = decodeString('\0', 134, 12).intern();
                } else if (key.equals(decodeString('\0', 146, 6).intern())) {
                    key = decodeString('\uf65b', 152, 6).intern();
                    removeMappedKey = true;
                }

                params.put(key, new String());
            }

            String value = null;
            if (separator > 0 && pair.length() > separator + 1) {
                value = pair.substring(separator + 1);
            }

            params.put(key, value);
        }

        try {
            if (!params.containsKey(decodeString('\0', 158, 12).intern())) {
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                DateFormat format = new SimpleDateFormat(decodeString('\u87dd', 170, 19).intern());
                params.put(decodeString('\0', 158, 12).intern(), format.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            // the install time is optional
        }

        if (!params.containsKey(decodeString('\0', 189, 9).intern())) {
            params.put(decodeString('\0', 189, 9).intern(), decodeString('\u0ca3', 198, 11).intern());
        }

        if (removeMappedKey) {
            params.remove(decodeString('\0', 134, 12).intern());
        }

        return params;
    }

    static Map<String, String> parseJsonMap(String json) {
        Map<String, String> result = new HashMap<>();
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
        new Handler(Looper.getMainLooper()).post(new DeferredSendTask(this, context, eventSink));
        new Handler(Looper.getMainLooper()).postDelayed(new RetrySendTask(this, context, eventSink), 5000L);
    }

    // Wraps the listener AppsFlyer already holds so conversion data is also reported here.
    void attachConversionListener(Context context, EventSink eventSink) {
        try {
            ReflectionFinder finder = reflectionHelper.getFinder();
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            Field field = finder.findField(instance.getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            AppsFlyerConversionListener listener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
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
        SharedPreferences preferences = context.getSharedPreferences(decodeString('\0', 84, 14).intern(), 0);
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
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

    // Decodes an entry of the obfuscated string table.
    static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
