/*
 * Reports app foreground and background transitions to an EventListener as named events, each
 * carrying a JSON payload with the activity's class name. Event names, payload keys and log text
 * are rebuilt at call time by decodeString from a data string, a four-char key and a four-char
 * seed run through CharMixer. All methods share the static counters guardCounter and guardIndex,
 * which each call advances modulo 128, and several branches depend on their parity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements AppForegroundCallback {
    private static int guardCounter = 1;
    private static int guardIndex;
    /**
     * These three values are XORed into every decoded character, so changing any of them changes
     * every string that decodeString produces in this class.
     */
    private static int xorInt = -899230783;
    private static char xorChar;
    private static long xorLong;
    /**
     * Receives both foreground and background events; it is set once in the constructor.
     */
    private EventListener eventListener;

    ActivityLifecycleListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onAppForegrounded(Activity activity) {
        int step = guardCounter + 73;
        guardIndex = step % 128;
        int parity = step % 2;
        // The decoded event name is interned, so repeated foreground events share one String
        // instance, while the payload is built fresh for each call.
        eventListener.sendEvent(decodeString(0, "\ub5b3\u2a90\ub7af\u78d6\u6feb\uc0f8\u1932\u14a9\u2422\u9ce0\uc472\ude54\uf86a\u9b0f",
                "\u53e6\uf3a7\u279e\u6613", '\0', "\0\0\0\0").intern(), buildActivityPayload(activity));
        int nextStep = guardIndex + 35;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onAppBackgrounded(Activity activity) {
        int step = guardIndex + 95;
        guardCounter = step % 128;
        int parity = step % 2;
        eventListener.sendEvent(decodeString(0, "\u009f\ua209\uc8e9\u59c2\ud38d\u8d0c\u2675\u5c21\uc0b0\ue6b2\u987e\ufaaf\u4f85\u0113",
                "\ua7a3\u0d5c\u138b\ud33f", '\u53f3', "\0\0\0\0").intern(), buildActivityPayload(activity));
        int nextStep = guardIndex + 43;
        guardCounter = nextStep % 128;
        // Counter guard: an even value deliberately throws
        if (nextStep % 2 == 0) {
            try {
                int unused = 8 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Always returns the JSONObject it created, so callers never get null; if put throws
     * JSONException the debug log is written and the object goes back without the class-name
     * entry.
     */
    private static JSONObject buildActivityPayload(Activity activity) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(decodeString(846726549, "\u4591\u117a\ud9ad\u3442\udb4f\u565e\uc458\ud836",
                    "\u8a2f\u1918\u5e9d\u9631", '\0', "\0\0\0\0").intern(), activity.getClass().getName());
        } catch (JSONException ignored) {
            Logger.logDebugIfEnabled(decodeString(10758370, "\ue476\ub27e\ufd7e\u03bd\u3efb\u50dd\u4746\udf54\ue604\ub3a1\uf169\u3ba6\uc81e\u4bf0\u18f4\u886a\u1d85\u4061\uc734\u82f8\u502f\ua2e6\u77c8\u4d0d\ua4f3",
                    "\u0fd9\ue9e2\u82e7\u37f6", '\0', "\0\0\0\0").intern(),
                    decodeString(0, "\ubf8f\u7bc4\uc3de\u54dc\u44bb\u6ba5\u40d6\u5c35\u13a0\ud2e2\u29c6\ueff0\u6841\ua35f\u1172\u463d\u5afa\ua018\u64f4\ub01b\ua3ec\u34fe\uc8db\ufabe\uc48a\u8703\u7236\u71fc\u2e1a\u1b40\u9717\u68e7\u0df8\uc4fd\uaac4\u435e\uf26c\u2427\u8e2b\ua276\u78f4\u4a39\uff6c\u78d3",
                            "\u0a99\u1700\u7003\u6c0d", '\uf215', "\0\0\0\0").intern());
            int step = guardIndex + 69;
            guardCounter = step % 128;
            int parity = step % 2;
            return payload;
        }
        int step = guardIndex + 123;
        guardCounter = step % 128;
        if (step % 2 == 0) {}
        int nextStep = guardIndex + 69;
        guardCounter = nextStep % 128;
        int parity = nextStep % 2;
        return payload;
    }

    // Decodes an obfuscated string constant
    private static String decodeString(int seedAdjust, String data, String key, char keyMask, String seed) {
        // The three sources start as the String arguments and become char arrays only when
        // non-null; a null key or seed reaches clone below and throws NullPointerException, and a
        // null data string fails at its length.
        Object seedSource = seed;
        Object keySource = key;
        Object dataSource = data;
        if (seed != null) {
            int step = guardIndex + 25;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                seedSource = seed.toCharArray();
            } else {
                seedSource = seed.toCharArray();
                try {
                    ((ActivityLifecycleListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] seedChars = (char[]) seedSource;
        if (key != null) {
            int step = guardCounter + 113;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                keySource = key.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keySource = key.toCharArray();
            }
        }
        char[] keyChars = (char[]) keySource;
        if (data != null) {
            int step = guardIndex + 83;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                dataSource = data.toCharArray();
            } else {
                dataSource = data.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] dataChars = (char[]) dataSource;
        // The key and seed copies are the working state that CharMixer.mixBlock changes once per
        // output character.
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        // Only the first key character is combined with keyMask; the other three enter the loop
        // unchanged.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        // seedAdjust is added to the third seed character with 16-bit char wraparound, so the seed
        // needs at least three characters; every caller here passes four.
        seedCopy[2] += (char) seedAdjust;
        int length = dataChars.length;
        char[] result = new char[length];
        // Each step first advances the key and seed state for index i, then XORs the data char
        // with one key char chosen by (i + 3) % 4: i = 0 uses keyCopy[3], i = 1 uses keyCopy[0], i
        // = 4 uses keyCopy[3] again, so the key must hold four chars.
        for (int i = 0; i < length; i++) {
            CharMixer.mixBlock(keyCopy, seedCopy, i);
            // Mixing in xorLong widens the expression to long, and the cast back to char keeps
            // only the low 16 bits.
            result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        String decoded = new String(result);
        int step = guardCounter + 85;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            return decoded;
        }
        try {
            int unused = 0 / 0;
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
