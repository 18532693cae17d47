/*
 * Looks up a class by name once, remembers whether it was found, and if it was, reads one string
 * from a named shared-preferences file and caches it. The static block fills tableKeys and keyMask
 * through initKeys before any lookup, since decodeChars reads both. The class name, file name, key
 * and marker strings are all slices of that table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Reads a string from shared preferences once a probed class has been found, and caches it.
 */
public final class PrefsReader {

    private static int oddState = 1;
    /**
     * Holds five back-to-back segments that decodeChars reads by offset and length: 0–25, 25–29,
     * 29–34, 34–42 and 42–46, covering all 46 chars.
     */
    private static char[] tableKeys;
    private static long keyMask;
    private static String cachedValue;
    private static String probeResult;
    private static int evenState;

    static {
        initKeys();
        cachedValue = null;
        probeResult = null;
        int i = oddState + 77;
        evenState = i % 128;
        if ((i % 2 != 0 ? 50 : 6) == 50) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The probe runs only once, and its outcome stays in probeResult from then on. Only a non-null
     * preference value is cached, so while the key is absent each call reads the preferences
     * again. Mode 0 is Context.MODE_PRIVATE, and context must be non-null on that path.
     */
    public static String getStoredValue(Context context) {
        if (cachedValue == null) {
            int i = oddState + 39;
            evenState = i % 128;
            int i1 = i % 2;
            if (probeResult == null) {
                try {
                    // Any Throwable from the lookup counts as not found, not only
                    // ClassNotFoundException.
                    Class.forName(decodeChars('\0', 0, 25).intern());
                    probeResult = decodeChars('\u505e', 25, 4).intern();
                } catch (Throwable th) {
                    probeResult = decodeChars('\0', 29, 5).intern();
                }
            }
            if (probeResult.equals(decodeChars('\u505e', 25, 4).intern())) {
                cachedValue = context.getSharedPreferences(decodeChars('\0', 34, 8).intern(), 0)
                        .getString(decodeChars('\u0d00', 42, 4).intern(), null);
                int i2 = oddState + 105;
                evenState = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        return cachedValue;
    }

    private static String decodeChars(char key, int offset, int length) {
        char[] decoded = new char[length];
        int i = oddState + 87;
        evenState = i % 128;
        if (i % 2 != 0) {}
        for (int index = 0; index < length; index++) {
            int i1 = evenState + 67;
            oddState = i1 % 128;
            int i2 = i1 % 2;
            // Each output char is table[offset + i] XOR (i * keyMask) XOR key, kept to its low 16
            // bits. At i = 0 the mask term is zero, so the first char is just the table char XOR
            // key.
            decoded[index] = (char) (tableKeys[offset + index] ^ index * keyMask ^ key);
        }
        return new String(decoded);
    }

    static void initKeys() {
        tableKeys = new char[]{
                'n', '\u1bc6', '\u3732', '\u52c7', '\u6eff', '\u8a46', '\ua5bc', '\uc112', '\udd6d', '\uf8d7', '\u143f', '\u3073',
                '\u4b8a', '\u6734', '\u828e', '\u9ee6', '\uba1e', '\ud580', '\uf11f', '\u0d77', '\u28db', '\u442a', '\u606e', '\u7bc4',
                '\u973a', '\u502a', '\u4b8f', '\u676d', '\u02d2', 'f', '\u1bc2', '\u372a', '\u529a', '\u6ee9', 's', '\u1bca',
                '\u3728', '\u528e', '\u6ef9', '\u8a43', '\ua5b3', '\uc107', '\u0d75', '\u16d6', '\u3a2f', '\u5f8d'};
        keyMask = -222181105454867549L;
    }
}
