package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Rule read from JSON that matches a version string against a list of values,
 * either always, exactly, or as a lower or upper bound.
 */
public final class FilterRule {
    private static long seed = -5182840120423985663L;
    private static int cursor;
    private static int phase = 1;
    /**
     * Holds a Mode constant from 1 to 4; matches indexes CASES with mode - 1, so any other value
     * throws inside its try block.
     */
    private int mode;
    /**
     * The bound modes read only index 0; EXACT checks the whole list.
     */
    private List<String> values;

    public FilterRule(JSONObject jsonRule) {
        super();
        // optString returns an empty string for a missing key, so rawMode is never null and an
        // absent mode ends up as ALL.
        String rawMode = jsonRule.optString(deobfuscate("\u5a17\u5a7a\u72ff\ue243\uf12b\u3c91\u7e25\u1b4d").intern());
        byte chosenMode = -1;

        // The hash only selects a candidate, and equals confirms it because distinct strings can
        // share a hash; without a confirmed match chosenMode stays -1.
        switch (rawMode.hashCode()) {
            case 96946943:
                if (rawMode.equals(deobfuscate("\u5a17\u5a72\u72e8\ue246\uf12d\u6267\u3c91\u7e25\u1b4d").intern())) {
                    chosenMode = 0;
                }
                break;
            case 93621297:
                if (rawMode.equals(deobfuscate("\u5a17\u5a75\u72f5\ue24b\uf121\u6264\u3c91\u7e25\u1b4d").intern())) {
                    chosenMode = 2;
                }
                break;
            case 92611485:
                if (rawMode.equals(deobfuscate("\u5a17\u5a76\u72f2\ue248\uf138\u6276\u3c91\u7e25\u1b4d").intern())) {
                    chosenMode = 1;
                }
                break;
        }

        // For example, chosenMode 2 becomes MAX_VERSION, which is 3.
        switch (chosenMode) {
            case 0: mode = Mode.EXACT; break;
            case 1: mode = Mode.MIN_VERSION; break;
            case 2: mode = Mode.MAX_VERSION; break;
            default: mode = Mode.ALL; break;
        }

        String rawValues = jsonRule.optString(deobfuscate("\u5a17\u5a61\u72f1\ue24b\uf13b\u6276\ubae7\u3c91\u7e25\u1b4d").intern());
        List<String> tmpValues = new ArrayList<String>();
        // A missing or empty value string leaves an empty list, so EXACT never matches and both
        // bound modes return false.
        if (!TextUtils.isEmpty(rawValues)) {
            // Arrays.asList gives a fixed-size list backed by the split array.
            tmpValues = Arrays.asList(rawValues.split(deobfuscate("\u5a17\u5a3b\u3c91\u7e25\u1b4d").intern()));
        }
        values = tmpValues;
    }

    /**
     * Check whether SDK version matches the rule
     * @param sdkVersion version of SDK currently used
     * @return boolean whether SDK version matches the rule
     */
    public final boolean matches(String sdkVersion) {
        noMatch: {
            Exception e;
            upperBound: {
                try {
                    // Traces: MAX_VERSION 3 reads CASES[2] = 3, MIN_VERSION 2 reads CASES[1] = 4
                    // and leaves the switch for the lower-bound check, and EXACT 4 reads CASES[3]
                    // = 2.
                    switch (ModeSwitchMap.CASES[mode - 1]) {
                        case 1:
                            return true;
                        case 2:
                            return values.contains(sdkVersion);
                        case 3:
                            // With no values, MAX_VERSION leaves the switch instead and reaches
                            // the size check below, which returns false.
                            if (values.size() > 0) {
                                break upperBound;
                            }
                            break;
                        case 4:
                            break;
                        default:
                            break noMatch;
                    }
                    // lower bound: the version must not be below the first value
                    if (values.size() <= 0) {
                        break noMatch;
                    }
                    // 46 stands for a negative comparison, so a version below the first value
                    // fails, while an equal or higher one falls through to return true.
                    if ((UrlUtils.compareVersions(sdkVersion, values.get(0)) >= 0 ? 62 : 46) == 46) {
                        return false;
                    }
                } catch (Exception e1) {
                    e = e1;
                    ErrorReporter.logError(deobfuscate("\u5a17\u5a45\u72e5\ue24b\uf12b\u6260\u3c91\u7e25\u1b4d")
                            .intern(),
                            deobfuscate("\u5a17\u5a54\u72f1\ue249\uf169\u6267\ubab4\uaa40\u3925\u3c91\u7e25\u1b4d\u2a72\u82e8\u724e\u4134\uf27e\ucabc\u3a5f\u892a\uba62\u12a0\u0241\ud13b\u4271\u5af7\uca5a\u1935\u0a61\ua2fb")
                            .intern(), e);
                    return false;
                }
                int i = phase + 29;
                cursor = i % 128;
                if (i % 2 != 0) {}
                return true;
            }
            // upper bound: the version must be below the first value
            int i = phase + 15;
            cursor = i % 128;
            int i1 = i % 2;
            belowBound: {
                try {
                    // An equal version does not match here, so the upper bound is exclusive,
                    // whereas MIN_VERSION accepts an equal version.
                    if (UrlUtils.compareVersions(sdkVersion, values.get(0)) >= 0) {
                        break belowBound;
                    }
                } catch (Exception e1) {
                    e = e1;
                    ErrorReporter.logError(deobfuscate("\u5a17\u5a45\u72e5\ue24b\uf12b\u6260\u3c91\u7e25\u1b4d")
                            .intern(),
                            deobfuscate("\u5a17\u5a54\u72f1\ue249\uf169\u6267\ubab4\uaa40\u3925\u3c91\u7e25\u1b4d\u2a72\u82e8\u724e\u4134\uf27e\ucabc\u3a5f\u892a\uba62\u12a0\u0241\ud13b\u4271\u5af7\uca5a\u1935\u0a61\ua2fb")
                            .intern(), e);
                    return false;
                }
                int i2 = phase + 71;
                cursor = i2 % 128;
                if (i2 % 2 != 0) {}
                return true;
            }
            // Reached when the version is at or above the upper bound.
            int i2 = cursor + 89;
            phase = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        // Reached from the switch default or from a lower-bound check with an empty list.
        int i = phase + 115;
        cursor = i % 128;
        if (i % 2 != 0) {}
        return false;
    }

    // Decodes an obfuscated string literal.
    private static String deobfuscate(String s) {
        Object o = s;
        int i = cursor + 1;
        phase = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            if ((s != null ? 0 : 1) != 1) {
                o = s.toCharArray();
            }
        } else {
            int i1;
            try {
                int length = ((Object[]) null).length;
                i1 = s != null ? 63 : 76;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 63) {
                o = s.toCharArray();
            }
        }
        char[] cs = (char[]) o;
        // After shuffling, the first four characters serve as the key for the rest.
        char[] cs1 = CharShuffler.shuffle(seed, cs);
        int i1 = 4;
        while ((i1 < cs1.length ? 0 : 1) != 1) {
            // For example, index 6 is XORed with cs1[2] and with the low 16 bits of 2 * seed.
            cs1[i1] = (char) (int) (cs1[i1] ^ cs1[i1 % 4] ^ (i1 - 4) * seed);
            i1++;
            int i2 = cursor + 87;
            phase = i2 % 128;
            if (i2 % 2 == 0) {}
        }
        // The four key characters are dropped, so the result is four characters shorter than the
        // input.
        return new String(cs1, 4, cs1.length - 4);
    }

    /**
     * Modes are plain int constants 1 to 4 rather than an enum, and values() exposes them for
     * ModeSwitchMap.
     */
    static final class Mode {
        private static int cursor;
        private static int[] keys;
        public static final int ALL;
        public static final int MIN_VERSION;
        public static final int MAX_VERSION;
        public static final int EXACT;
        private static final int[] VALUES;
        private static int phase;

        static {
            phase = 1;
            // keys must be set first because decodeName clones it.
            initKeys();
            // The decoded name is interned and discarded; only the constant assigned next is kept.
            decodeName(new int[]{771972208, 687041639}, 3).intern();
            ALL = 1;
            decodeName(new int[]{-1457228415, -120029991, 2062323671, 776106417}, 5).intern();
            MIN_VERSION = 2;
            decodeName(new int[]{-380296779, -251933620, -756587992, 1049626362}, 5).intern();
            MAX_VERSION = 3;
            decodeName(new int[]{-1609217187, 1069241381, 2053123033, -1141359747}, 5).intern();
            EXACT = 4;
            VALUES = new int[]{1, 2, 3, 4};
            int i = cursor + 63;
            phase = i % 128;
            int i1 = i % 2;
        }

        public static int[] values() {
            int i = phase + 41;
            cursor = i % 128;
            int i1 = i % 2;
            // Returns a copy, so callers cannot alter VALUES; ModeSwitchMap sizes CASES from its
            // length.
            int[] is = VALUES.clone();
            int i2 = phase + 29;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            return is;
        }

        private static String decodeName(int[] encoded, int length) {
            int i1 = phase + 109;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            char[] block = new char[4];
            // Each int yields two characters.
            char[] decoded = new char[encoded.length << 1];
            // Cloning lets every call start from the same key array.
            int[] roundKeys = keys.clone();
            int i3 = 0;
            while (true) {
                if ((i3 < encoded.length ? 42 : 1) != 42) {
                    // Trims to the requested length; two ints give four characters, and a length
                    // of 3 keeps the first three.
                    String s = new String(decoded, 0, length);
                    int i4 = phase + 101;
                    cursor = i4 % 128;
                    if ((i4 % 2 != 0 ? 56 : 42) != 42) {
                        try {
                            ((Mode) null).superHashCode();
                            return s;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return s;
                }
                // Each int splits into a high and a low 16-bit char, and two ints make one
                // four-char block, so encoded needs an even length or encoded[i4] goes out of
                // bounds.
                block[0] = (char) (encoded[i3] >> 16);
                block[1] = (char) encoded[i3];
                int i4 = i3 + 1;
                block[2] = (char) (encoded[i4] >> 16);
                block[3] = (char) encoded[i4];
                BlockCipher.processBlock(block, roundKeys, false);
                // Int index i3 maps to char offset 2 * i3, so the second pair starts at offset 4.
                int i5 = i3 << 1;
                decoded[i5] = block[0];
                decoded[i5 + 1] = block[1];
                decoded[i5 + 2] = block[2];
                decoded[i5 + 3] = block[3];
                i3 += 2;
            }
        }

        static void initKeys() {
            keys = new int[]{73887276, -291546560, 984221871, 172563446, 2083720782, -1087137154, -675758519, -521595096, 132286790, 36773016};
        }

        protected Mode() {
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
