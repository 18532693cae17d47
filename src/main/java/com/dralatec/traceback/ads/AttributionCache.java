/*
 * Keeps one pending attribution string in shared preferences and later turns it into an event.
 * saveAttributionFromIntent stores a string extra from an intent only when nothing is stored yet,
 * so the first value wins until it is reported. reportAttribution reads that value and posts a
 * runnable to the UI thread. The runnable sends the value, plus the key/value pairs that
 * parseAttributionMap splits out of it, to the EventSink, then clears the stored entry. Preference
 * keys, the extra name, separators and log texts are turned into text at runtime by
 * unscrambleString or by the runnable's decodeString.
 */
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
        // The stored value is read here, on the calling thread, so the runnable works with the
        // value as it was when reportAttribution was called.
        final String cachedAttribution = PrefsHelper.getPreferences(context)
                .getString(unscrambleString("\u037b\ufe34\u8714\ufebd\u19e7\u799f\ua902\u9f97\ucc19\u2fd8\u7d53\u265d\ufcc2\ud736\u3352\u2bf6\u8656\uf766").intern(), null);

        ThreadHelper.postToUiThread(new SafeRunnable() {
            // Lookup table, shift and mode flags of this runnable's own string cipher.
            private char[] charTable = {'\u0161', '\u0154', '\u0155'};
            private int charShift = 239;
            private boolean useChars = true;
            private boolean useBytes = true;

            @Override
            public final void safeRun() throws Exception {
                // Nothing was saved, so no event is sent and the preferences are left untouched.
                if (cachedAttribution == null) {
                    return;
                }
                Map<String, String> attribFields = new HashMap<>();
                // The raw string goes in first under its own key, so a parsed pair with that same
                // key replaces it.
                attribFields.put(decodeString(127, null, null, "\u0081\u0082\u0081\u0081\u0082\u0083\u0082\u0081").intern(), cachedAttribution);
                attribFields.putAll(parseAttributionMap(cachedAttribution));
                eventSink.send(decodeString(127, null, null, "\u0081\u0082\u0081\u0081\u0082\u0083\u0082\u0081").intern(), attribFields, null);

                // Putting null removes the entry, so saveAttributionFromIntent can store a new
                // value and the same attribution is not sent twice.
                PrefsHelper.getPreferences(context).edit()
                        .putString(unscrambleString("\u037b\ufe34\u8714\ufebd\u19e7\u799f\ua902\u9f97\ucc19\u2fd8\u7d53\u265d\ufcc2\ud736\u3352\u2bf6\u8656\uf766").intern(), null).apply();
            }

            private String decodeString(int offset, int[] codes, String text, String bytesSource)
                    throws UnsupportedEncodingException {
                byte[] bytes = bytesSource != null ? bytesSource.getBytes("ISO-8859-1") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = charTable;
                int shift = charShift;
                // useBytes is true, so this branch is always the one taken and bytesSource must be
                // non-null. Each ISO-8859-1 byte is read from last to first and sign-extended.
                // Adding offset to it gives an index into charTable, and charShift is subtracted
                // from the char found there.
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                    }
                    return new String(result);
                }
                // This branch is reached only when useBytes is false. The text's chars are read in
                // reverse, and offset is subtracted from them instead of added.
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
        // String.split treats the separator as a regular expression. An empty input gives one
        // empty part, which then fails below and is logged.
        String[] attribFields = cachedAttribution.split(unscrambleString("\u2532\uc96a").intern());
        for (String partialField : attribFields) {
            try {
                String[] fields = partialField.split(unscrambleString("\u22a7\u1ca2").intern());
                // A part without the inner separator yields one piece, so fields[1] throws and
                // that part is logged and skipped. Pieces after the second are dropped, and a
                // repeated key keeps its last value.
                fieldsMap.put(fields[0], fields[1]);
            } catch (Exception e) {
                Logger.logError(unscrambleString("\u85b9\u9556\u8714\ufebd\u19e7\u799f\ua902\u9f97\ud702\u96f5\u6fa0\u4a01\u341a\uc2d5\ufcc2\ud736").intern(),
                        unscrambleString("\u74ce\ue511\ub8de\u1278\u12e4\ue41a\u7d53\u265d\ufcc2\ud736\u3352\u2bf6\u067f\u76da\u04ed\ucc5e\uad61\u5a91\u9dce\u8495\u463c\u6ab4").intern() + partialField, e);
            }
        }
        return fieldsMap;
    }

    /**
     * A null intent does nothing. A stored value is only ever written here, and reportAttribution
     * only ever clears it.
     */
    public static void saveAttributionFromIntent(Context appContext, Intent intent) {
        if (intent != null) {
            try {
                // An unreported value already in preferences is never overwritten by a later
                // intent.
                if (PrefsHelper.getPreferences(appContext)
                        .getString(unscrambleString("\u037b\ufe34\u8714\ufebd\u19e7\u799f\ua902\u9f97\ucc19\u2fd8\u7d53\u265d\ufcc2\ud736\u3352\u2bf6\u8656\uf766").intern(), null) != null) {
                    return;
                }

                String attributionInfo = intent.getStringExtra(unscrambleString("\u661f\udc9d\u7d53\u265d\ufcc2\ud736\u3352\u2bf6\u8656\uf766").intern());

                if (attributionInfo == null) {
                    return;
                }

                // apply queues the write and returns without waiting for it to reach disk.
                PrefsHelper.getPreferences(appContext).edit()
                        .putString(unscrambleString("\u037b\ufe34\u8714\ufebd\u19e7\u799f\ua902\u9f97\ucc19\u2fd8\u7d53\u265d\ufcc2\ud736\u3352\u2bf6\u8656\uf766").intern(), attributionInfo).apply();
            } catch (Throwable e) {
                // Any failure here, whether from preferences or from the intent, is logged at both
                // debug and error level and is not passed on to the caller.
                Logger.logDebug(unscrambleString("\u85b9\u9556\u8714\ufebd\u19e7\u799f\ua902\u9f97\ud702\u96f5\u6fa0\u4a01\u341a\uc2d5\ufcc2\ud736").intern(), unscrambleString("\u08bf\ue401\udf4f\u2ce0\u04c2\uff9c\u3f5f\uaa59\uaf38\u0d10\u59fe\u8ba6\uab70\u7e2a\ua0bd\ub573\u8039\uf51c\ua0bd\ub573\u8f29\uc793+\u5bf5\u0588\u14a0\ua6e0\u9c98\u3352\u2bf6\u6fa0\u4a01\u341a\uc2d5\ufcc2\ud736").intern());
                Logger.logError(unscrambleString("\u85b9\u9556\u8714\ufebd\u19e7\u799f\ua902\u9f97\ud702\u96f5\u6fa0\u4a01\u341a\uc2d5\ufcc2\ud736").intern(), unscrambleString("\u08bf\ue401\udf4f\u2ce0\u04c2\uff9c\u3f5f\uaa59\uaf38\u0d10\u59fe\u8ba6\uab70\u7e2a\ua0bd\ub573\u8039\uf51c\ua0bd\ub573\u8f29\uc793+\u5bf5\u0588\u14a0\ua6e0\u9c98\u3352\u2bf6\u6fa0\u4a01\u341a\uc2d5\ufcc2\ud736").intern(), e);
            }
        }
    }

    private static String unscrambleString(String paramString) {
        char[] encoded = paramString != null ? paramString.toCharArray() : null;
        // The input length must be even, because each step reads two chars; the decoded array has
        // the same length as the input.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Characters are deciphered two at a time.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            // The keys are passed in the order A, C, D, B, not in the order they are declared.
            XteaCipher.decipher(pair, keyA, keyC, keyD, keyB);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decoded character holds the length of the text.
        return new String(decoded, 1, decoded[0]);
    }
}
