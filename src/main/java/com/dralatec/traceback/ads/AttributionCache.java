package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches attribution data received through an intent and later reports it to an
 * {@link EventSink}.
 */
public final class AttributionCache implements AttributionReporter {
    // Keys for the string cipher used by unscrambleString.
    private static char keyA = '\u9fd7';
    private static char keyB = '\u57c8';
    private static char keyC = '\ub03d';
    private static char keyD = '\u3e63';

    @Override
    public void reportAttribution(final Context context, final EventSink eventSink) {
        final String cachedAttribution = PrefsHelper.getPreferences(context)
                .getString(unscrambleString("").intern(), null);

        ThreadHelper.postToUiThread(new SafeRunnable() {
            // Lookup table, shift and mode flags of this runnable's own string cipher.
            private char[] charTable = {};
            private int charShift = 239;
            private boolean useChars = true;
            private boolean useBytes = true;

            @Override
            public final void safeRun() throws Exception {
                if (cachedAttribution == null) {
                    return;
                }
                Map<String, String> attribFields = new HashMap<>();
                attribFields.put(decodeString(127, null, null, "").intern(), cachedAttribution);
                attribFields.putAll(parseAttributionMap(cachedAttribution));
                eventSink.send(decodeString(127, null, null, "").intern(), attribFields, null);

                PrefsHelper.getPreferences(context).edit()
                        .putString(unscrambleString("").intern(), null).apply();
            }

            private String decodeString(int offset, int[] codes, String text, String bytesSource)
                    throws UnsupportedEncodingException {
                byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = charTable;
                int shift = charShift;
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
        });
    }

    private static Map<String, String> parseAttributionMap(String cachedAttribution) {
        Map<String, String> fieldsMap = new HashMap<>();
        String[] attribFields = cachedAttribution.split(unscrambleString("").intern());
        for (String partialField : attribFields) {
            try {
                String[] fields = partialField.split(unscrambleString("").intern());
                fieldsMap.put(fields[0], fields[1]);
            } catch (Exception e) {
                Logger.logError(unscrambleString("").intern(),
                        unscrambleString("").intern() + partialField, e);
            }
        }
        return fieldsMap;
    }

    public static void saveAttributionFromIntent(Context appContext, Intent intent) {
        if (intent != null) {
            try {
                if (PrefsHelper.getPreferences(appContext)
                        .getString(unscrambleString("").intern(), null) != null) {
                    return;
                }

                String attributionInfo = intent.getStringExtra(unscrambleString("").intern());

                if (attributionInfo == null) {
                    return;
                }

                PrefsHelper.getPreferences(appContext).edit()
                        .putString(unscrambleString("").intern(), attributionInfo).apply();
            } catch (Throwable e) {
                Logger.logDebug(unscrambleString("").intern(), unscrambleString("").intern());
                Logger.logError(unscrambleString("").intern(), unscrambleString("").intern(), e);
            }
        }
    }

    private static String unscrambleString(String paramString) {
        char[] encoded = paramString != null ? paramString.toCharArray() : null;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Characters are deciphered two at a time.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            XteaCipher.decipher(pair, keyA, keyC, keyD, keyB);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decoded character holds the length of the text.
        return new String(decoded, 1, decoded[0]);
    }
}
