package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers that send lists of strings to an event listener as JSON.
 */
public final class ReportUtils {
    private static int stateA = 1;
    private static int key = 177;
    private static int stateB = 0;
    private static char[] decodeTable = {'\u0103', '\u0116', '\u0121', '\u0120', '\u0123', '\u0125', '\u0106', '\u011a', '\u011d', '\u0124', '\u0105', '\u0112', '\u0118', '\u00d1', '\u011f', '\u00dd', '\u011c', '\u0115', '\u00eb', '\u00d8', '\u00d9', '\u011e', '\u00e6', '\u00e1', '\u0114', '\u0119', '\u00da', '\u0110', '\u00f7', '\u0127', '\u0113', '\u0126'};
    private static boolean reverseEnabled = true;
    private static boolean bytesMode = true;

    /**
     * Sends the entries of {@code list} that are not too long as a single event;
     * longer entries are logged and skipped.
     *
     * @param list     entries.
     * @param listener the event listener.
     */
    public static void sendEach(List<String> list, EventListener listener) {
        try {
            List<String> logs = new ArrayList<>();
            for (String log : list) {
                stateB = (stateA + 53) % 128;
                if (log.length() > ((stateB % 2) != 0 ? 38 : 50)) {
                    Logger.logDebug(decode(127, null, null, "\u008a\u0089\u0088\u0086\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), decode(127, null, null, "\u0094\u008e\u0093\u0092\u0082\u0083\u0083\u0088\u0091\u008a\u008e\u0090\u008d\u008f\u0084\u0089\u008e\u0084\u0084\u0086\u008e\u008d\u008c\u008b").intern() + log + decode(127, null, null, "\u009b\u008a\u0085\u0082\u0086\u0099\u008c\u0085\u008c\u009a\u0099\u008e\u0098\u0097\u008e\u0086\u008a\u0084\u0096\u008e\u0086\u008c\u0095\u008e\u0094").intern());
                } else {
                    logs.add(log);
                }
            }

            String event = decode(127, null, null, "\u0092\u0082\u0092\u0092\u008c\u009c\u008a\u008d\u008c\u0086").intern();
            if (logs.size() > 0) {
                stateA = (stateB + 49) % 128;
                listener.sendEvent(event, toJsonObject(logs));
                stateA = (stateB + 105) % 128;
            }
        } catch (Exception e) {
            ErrorReporter.report(decode(127, null, null, "\u008a\u0089\u0088\u0086\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), decode(127, null, null, "\u008e\u008a\u008d\u008c\u0086\u008e\u0082\u009a\u0086\u008e\u0092\u0092\u008c\u008e\u0084\u0086\u008e\u0092\u0082\u0089\u0088\u008c\u009d").intern() + list, e, true, false, true);
        }
    }

    /**
     * Sends {@code list} as a batch if it is neither null nor empty.
     *
     * @param list     entries.
     * @param listener the event listener.
     */
    public static void sendNonEmpty(List<String> list, EventListener listener) {
        stateA = (stateB + 101) % 128;
        try {
            String event;
            if ((stateA % 2) == 0) {
                event = decode(1, null, null, "\u0010\u0000\u001c\u0002\u0014\u0000\u0003\u001a\u0008\u000b\n\u0004").intern();
                if (((list == null))) {
                    return;
                }
            } else {
                event = decode(127, null, null, "\u0092\u0082\u009e\u0084\u0096\u0082\u0085\u009c\u008a\u008d\u008c\u0086").intern();
                if (((list == null))) {
                    return;
                }
            }
            if (!(list.size() > 0)) {
                return;
            }

            stateA = (stateB + 49) % 128;
            if (((stateA % 2) == 0)) {
                listener.sendEvent(event, toJsonObject(list));
                int nullVal = ((Object[]) null).length;
            } else {
                listener.sendEvent(event, toJsonObject(list));
            }
            stateA = (stateB + 49) % 128;
        } catch (Exception e) {
            ErrorReporter.report(decode(127, null, null, "\u008a\u0089\u0088\u0086\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), decode(127, null, null, "\u008e\u008a\u008d\u008c\u0086\u008e\u0082\u009a\u0086\u008e\u0082\u009e\u0084\u0096\u0082\u0085\u008e\u0084\u0086\u008e\u0092\u0082\u0089\u0088\u008c\u009d").intern() + list, e, true, false, true);
        }
    }

    private static JSONObject toJsonObject(List<String> list) {
        JSONObject json = new JSONObject();
        if (list != null) {
            stateA = (stateB + 101) % 128;
            if ((list.size() == 0 ? 58 : 66) != 58) {
                JSONArray array = new JSONArray();

                for (String item : list) {
                    stateB = (stateA + 25) % 128;
                    if (((stateB % 2) == 0)) {
                        array.put(item);
                    } else {
                        array.put(item);
                        int crash = 39 / 0;
                    }
                }

                try {
                    json.put(decode(127, null, null, "\u008a\u008d\u008c\u0086").intern(), array);
                } catch (JSONException e) {
                    Logger.logDebug(decode(127, null, null, "\u008a\u0089\u0088\u0086\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), decode(127, null, null, "\u008e\u0093\u008a\u008d\u008c\u0086\u008e\u0082\u009a\u0086\u008e\u0092\u0089\u0088\u00a0\u009f\u008e\u0084\u0086\u008e\u0092\u0082\u0089\u0088\u008c\u009d").intern() + e.getLocalizedMessage());
                }
            }
        }
        return json;
    }

    /**
     * Decodes a string by mapping its reversed characters, bytes or ints through {@link #decodeTable}.
     */
    private static String decode(int mask, int[] intArray, String h, String v) {
        byte[] b = null;
        if (null != v) {
            stateB = (stateA + 87) % 128;
            try {
                if (!((stateB % 2) == 0)) {
                    b = v.getBytes("ISO-8859-1");
                    int crash = 55 / 0;
                } else {
                    b = v.getBytes("ISO-8859-1");
                }
            } catch (UnsupportedEncodingException e) {
                throw ReportUtils.<RuntimeException>sneakyThrow(e);
            }
        }

        char[] value = h != null ? h.toCharArray() : null;

        if (!bytesMode) {
            if (!(reverseEnabled)) {
                int length = intArray.length;
                char[] decoded = new char[length];

                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (decodeTable[intArray[length - 1 - i] - mask] - key);
                }

                return new String(decoded);
            }

            int length = value.length;
            char[] decoded = new char[length];

            for (int i = 0; i < length; i++) {
                stateA = (stateB + 85) % 128;
                if (!((stateA % 2) == 0)) {
                    decoded[i] = (char) (decodeTable[value[length - 1 - i] - mask] - key);
                } else {
                    decoded[i] = (char) (decodeTable[value[length / 0 << i] * mask] * key);
                    i += 123;
                }
            }

            stateB = (stateA + 21) % 128;
            if (!((stateB % 2) == 0)) {
                String result = new String(decoded);
                int nullVal = ((Object[]) null).length;
                return result;
            } else {
                return new String(decoded);
            }
        }


        stateA = (stateB + 55) % 128;
        int length = b.length;
        char[] decoded = new char[length];

        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (decodeTable[b[length - 1 - i] + mask] - key);
        }

        return new String(decoded);
    }

    /**
     * Rethrows {@code thrown} unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
