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
    private static char[] decodeTable = {};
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
                    Logger.logDebug(decode(127, null, null, "").intern(), decode(127, null, null, "").intern() + log + decode(127, null, null, "").intern());
                } else {
                    logs.add(log);
                }
            }

            String event = decode(127, null, null, "").intern();
            if (logs.size() > 0) {
                stateA = (stateB + 49) % 128;
                listener.onEvent(event, toJsonObject(logs));
                stateA = (stateB + 105) % 128;
            }
        } catch (Exception e) {
            ErrorReporter.report(decode(127, null, null, "").intern(), decode(127, null, null, "").intern() + list, e, true, false, true);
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
                event = decode(1, null, null, "").intern();
                if (((list == null))) {
                    return;
                }
            } else {
                event = decode(127, null, null, "").intern();
                if (((list == null))) {
                    return;
                }
            }
            if (!(list.size() > 0)) {
                return;
            }

            stateA = (stateB + 49) % 128;
            if (((stateA % 2) == 0)) {
                listener.onEvent(event, toJsonObject(list));
                int nullVal = ((Object[]) null).length;
            } else {
                listener.onEvent(event, toJsonObject(list));
            }
            stateA = (stateB + 49) % 128;
        } catch (Exception e) {
            ErrorReporter.report(decode(127, null, null, "").intern(), decode(127, null, null, "").intern() + list, e, true, false, true);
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
                    json.put(decode(127, null, null, "").intern(), array);
                } catch (JSONException e) {
                    Logger.logDebug(decode(127, null, null, "").intern(), decode(127, null, null, "").intern() + e.getLocalizedMessage());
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
                    b = v.getBytes("");
                    int crash = 55 / 0;
                } else {
                    b = v.getBytes("");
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
