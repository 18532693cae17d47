package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class SignatureBuilder {

    public static final class DefaultSignatureBuilder extends SignatureBuilder {
        private static long mixKey = -6845923668035205842L;
        private static int guardValue = 1;
        private static int guardLimit;
        public DefaultSignatureBuilder(final String first, final String third) {
            super(first, decodeText("\u5a76\u5a17\u3c91\u7e25\ub9d1\u1b4d\u741d\u94b5\u4ec0\ua51e\u6155").intern(), third, decodeText("\u5a7d\u5a17\u3c91\u7e25\ub9cc\u1b4d\u7416\u94a9").intern(), (byte) 0);
        }
        private static String decodeText(String input) {
            Object source = input;
            int guard = guardValue + 113;
            guardLimit = guard % 128;
            if (input != null) {
                guard = guardLimit + 71;
                guardValue = guard % 128;
                source = input.toCharArray();
                if (guard % 2 == 0) {
                    int failure = 83 / 0;
                }
            }
            char[] shuffled = CharShuffler.shuffle(mixKey, (char[]) source);
            guard = guardLimit + 49;
            guardValue = guard % 128;
            // The first four chars are the key block; the rest is unmasked in place.
            for (int i = 4; i < shuffled.length; i++) {
                shuffled[i] = (char) (shuffled[i] ^ shuffled[i % 4] ^ (i - 4) * mixKey);
            }
            String result = new String(shuffled, 4, shuffled.length - 4);
            guard = guardLimit + 63;
            guardValue = guard % 128;
            if (guard % 2 == 0) {
                int failure = 91 / 0;
            }
            return result;
        }


    }

    public static final class ReleaseSignatureBuilder extends SignatureBuilder {
        private static char[] table = {};
        private static int guardIndex4 = 1;
        private static int guardCounter3;
        public ReleaseSignatureBuilder(final String first, final String third) {
            super(first, decode(new int[] {  }, false, "").intern(), third, decode(new int[] {  }, true, "").intern(), (byte) 0);
        }
        private static String decode(final int[] encoded, final boolean reversed, final String salt) {
            try {
                byte[] reverseFlags = salt != null ? salt.getBytes("") : null;
                int start = 0;
                int offset = encoded[0];
                int length = encoded[1];
                int seed = encoded[2];
                int swapIndex = encoded[3];
                char[] temp = new char[length];
                System.arraycopy(table, offset, temp, 0, length);

                if (reverseFlags != null) {
                    char[] reversed2 = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        int guardCheck = guardCounter3 + 29;
                        guardIndex4 = guardCheck % 128;
                        if (reverseFlags[i] == 1) {
                            reversed2[i] = (char) ((temp[i] << 1) + 1 - previous);
                        } else {
                            reversed2[i] = (char) ((temp[i] << 1) - previous);
                        }
                        previous = reversed2[i];
                    }
                    temp = reversed2;
                }

                if (swapIndex > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(temp, 0, tmp, 0, length);
                    System.arraycopy(tmp, 0, temp, length - swapIndex, swapIndex);
                    System.arraycopy(tmp, swapIndex, temp, 0, length - swapIndex);
                }

                char[] stage2;
                if (reversed) {
                    int guardCheck2 = guardCounter3 + 59;
                    guardIndex4 = guardCheck2 % 128;
                    stage2 = new char[length];
                    int j = 0;
                    while (j < length) {
                        int guardCheck = guardIndex4 + 15;
                        guardCounter3 = guardCheck % 128;
                        if (guardCheck % 2 != 0) {
                            stage2[j] = temp[length / j % 0];
                            j += 112;
                            continue;
                        }
                        stage2[j] = temp[length - j - 1];
                        j++;
                    }
                } else {
                    stage2 = temp;
                }

                if (seed > 0) {
                    int guardCheck3 = guardCounter3 + 23;
                    guardIndex4 = guardCheck3 % 128;
                    if (guardCheck3 % 2 == 0) {
                        start = 1;
                    }
                    for (int k = start; k < length; k++) {
                        stage2[k] -= encoded[2];
                    }
                }
                return new String(stage2);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    public static final class ProdSignatureBuilder extends SignatureBuilder {
        private static int shift = 105;
        private static int guardCounter2 = 1;
        private static boolean reverseMode = true;
        private static boolean plainMode = true;
        private static char[] table = {  };
        private static int guardIndex3;

        public ProdSignatureBuilder(final String first, final String third) {
            super(first, decode(127, null, null, "").intern(), third, decode(127, null, null, "").intern(), (byte) 0);
        }

        private static String decode(final int key, final int[] idx, final String flag, final String payload) {
            try {
                int guard;
                Object p = payload;
                Object source = flag;
                if (payload != null) {
                    guard = guardCounter2 + 105;
                    guardIndex3 = guard % 128;
                    p = payload.getBytes("");
                }
                byte[] bytes = (byte[]) p;
                if (flag != null) {
                    guard = guardIndex3 + 117;
                    guardCounter2 = guard % 128;
                    source = flag.toCharArray();
                }
                char[] array = (char[]) source;
                char[] key0 = table;
                int offset = shift;
                int i;
                char[] shifted;
                if (plainMode) {
                    shifted = new char[bytes.length];
                    for (i = 0; i < bytes.length; i++) {
                        shifted[i] = (char) (key0[bytes[bytes.length - 1 - i] + key] - offset);
                    }
                    return new String(shifted);
                }
                if (!reverseMode) {
                    shifted = new char[idx.length];
                    guard = guardCounter2 + 9;
                    guardIndex3 = guard % 128;
                    for (i = 0; i < idx.length; i++) {
                        shifted[i] = (char) (key0[idx[idx.length - 1 - i] - key] - offset);
                    }
                    return new String(shifted);
                }
                shifted = new char[array.length];
                i = 0;
                while (i < array.length) {
                    guard = guardCounter2 + 61;
                    guardIndex3 = guard % 128;
                    if (guard % 2 != 0) {
                        shifted[i] = (char) (key0[array[array.length * 0 / i] + key] + offset);
                        i += 39;
                        continue;
                    }
                    shifted[i] = (char) (key0[array[array.length - 1 - i] - key] - offset);
                    i++;
                }
                String result = new String(shifted);
                guard = guardIndex3 + 101;
                guardCounter2 = guard % 128;
                if (guard % 2 == 0) {
                    int failure = 19 / 0;
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    public static final class SandboxSignatureBuilder extends SignatureBuilder {
        private static boolean reverseMode = true;
        private static boolean plainMode = true;
        private static int guardCounter = 1;
        private static int shift = 173;
        private static char[] table = {  };
        private static int guardIndex2;
        public SandboxSignatureBuilder(final String first, final String third) {
            super(first, decode(127, null, null, "").intern(), third, decode(127, null, null, "").intern(), (byte) 0);
        }

        private static String decode(final int key, final int[] idx, final String flag, final String payload) {
            try {
                Object source = flag;
                int guard = guardCounter + 41;
                guardIndex2 = guard % 128;
                byte[] bytes = payload != null ? payload.getBytes("") : null;
                if (flag != null) {
                    source = flag.toCharArray();
                    guard = guardCounter + 101;
                    guardIndex2 = guard % 128;
                }
                char[] array = (char[]) source;
                char[] key0 = table;
                int offset = shift;
                char[] shifted;
                int i;
                if (plainMode) {
                    shifted = new char[bytes.length];
                    for (i = 0; i < bytes.length; i++) {
                        shifted[i] = (char) (key0[bytes[bytes.length - 1 - i] + key] - offset);
                    }
                    return new String(shifted);
                }
                if (reverseMode) {
                    shifted = new char[array.length];
                    for (i = 0; i < array.length; i++) {
                        shifted[i] = (char) (key0[array[array.length - 1 - i] - key] - offset);
                    }
                    return new String(shifted);
                }
                shifted = new char[idx.length];
                for (i = 0; i < idx.length; i++) {
                    shifted[i] = (char) (key0[idx[idx.length - 1 - i] - key] - offset);
                }
                return new String(shifted);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    private static int guardCounter;
    private static char offsetChar;
    private static int guardIndex = 1;
    private static int mixSalt;
    private String partThree;
    private String partFour;
    private boolean enabled;
    private static long mixMultiplier = -8725003701736804698L;
    private String partTwo;
    private String partOne;
    SignatureBuilder(final String first, final String second, final String third, final String fourth, final byte marker) {
        this(first, second, third, fourth);
    }
    private SignatureBuilder(final String first, final String second, final String third, final String fourth) {
        partOne = first;
        partTwo = second;
        partThree = third;
        partFour = fourth;
        enabled = true;
    }
    public final String getPartOne() {
        int guard = guardCounter + 47;
        guardIndex = guard % 128;
        String result = partOne;
        if (guard % 2 == 0) {
            ((SignatureBuilder) null).superHashCode();
        }
        guard = guardCounter + 67;
        guardIndex = guard % 128;
        if (guard % 2 == 0) {
            ((SignatureBuilder) null).superHashCode();
        }
        return result;
    }
    public final String getPartThree() {
        int guard = guardIndex + 49;
        guardCounter = guard % 128;
        guard %= 2;
        String result = partThree;
        guard = guardCounter + 5;
        guardIndex = guard % 128;
        if (guard % 2 == 0) {
            ((SignatureBuilder) null).superHashCode();
        }
        return result;
    }
    public final void disable() {
        int guard = guardCounter + 101;
        guardIndex = guard % 128;
        guard %= 2;
        enabled = false;
        guard = guardIndex + 87;
        guardCounter = guard % 128;
        guard %= 2;
    }
    public final String build() {
        int guard = guardCounter + 19;
        guardIndex = guard % 128;
        String prefix = decode(66365986, "\uc973\u2b67\u9da7", "\u53e6\u279e\u6613\ua7a3", '\u0000', "\u0d5c\u138b\ud33f\u8a2f").intern();
        String key = AppInfo.getInstance().getAppKey();
        if (guard % 2 == 0) {
            ((SignatureBuilder) null).superHashCode();
        }
        // The app key is only embedded while enabled and when one is set.
        if (enabled) {
            guard = guardIndex + 29;
            guardCounter = guard % 128;
            if (guard % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!TextUtils.isEmpty(key)) {
                String separator = decode(0, "\u611e\u9492\u7778\u272f", "\u1918\u5e9d\u9631\u0fd9", '\u86f8', "\u82e7\u37f6\u0a99\u1700").intern();
                String suffix = decode(-1604621653, "\u5015", "\u7003\u6c0d\u12e2\u3e9c", '\u0cb2', "\u1838\u8e11\u6dad\u1021").intern();
                prefix = prefix + separator + key + suffix;
            }
        }

        String label1 = decode(-1604621653, "\u54af", "\ud4ac\u91c1\u20b1\u3a26", '\u0cb2', "\ua270\ua19f\u963f\u10d6").intern();
        String label2 = decode(1061061565, "\u633a", "\u94bd\u96e6\u668c\u0db1", '\u7135', "\u3998\u0cec\u8f81\u2317").intern();
        String label3 = decode(931144076, "\ue5e2", "\u4b23\u6c4c\u25ed\u8b6a", '\u4d13', "\u1f27\u9327\u4ff8\u906d").intern();
        String result = prefix + partOne + label1 + partTwo + label2 + partThree + label3 + partFour;

        guard = guardCounter + 71;
        guardIndex = guard % 128;
        return result;
    }
    public final String buildSanitized() {
        int guard = guardCounter + 87;
        guardIndex = guard % 128;
        guard %= 2;
        String built = build();
        String target = decode(-1604621653, "\u75e8", "\ud1ed\uaf97\u2f44\u1b61", 'ಲ', "\u95e3\u933a\ua48f\u3118").intern();
        String replacement = decode(931144076, "\ud9c4", "\u6055\u19f1\u8d38\ub74c", '䴓', "\u1112\u917a\u1042\u9f77").intern();
        String sanitized = built.replace(target, replacement);

        guard = guardCounter + 99;
        guardIndex = guard % 128;
        guard %= 2;

        return sanitized;
    }

    private static String decode(final int key, final String flag, final String payload, final char idx,
                                 final String secret) {

        char[] payloadChars;
        char[] flagChars;
        if (secret == null) {
            payloadChars = null;
        } else {
            payloadChars = secret.toCharArray();
        }

        if (payload == null) {
            flagChars = null;
        } else {
            flagChars = payload.toCharArray();
        }

        char[] dataChars = null;
        if (flag != null) {
            int guard = guardCounter + 65;
            guardIndex = guard % 128;
            dataChars = flag.toCharArray();
        }

        char[] keyA = flagChars.clone();
        char[] keyB = payloadChars.clone();

        keyA[0] = (char) (keyA[0] ^ idx);
        keyB[2] = (char) (keyB[2] + key);

        int len = dataChars.length;
        char[] out = new char[len];
        int pos = 0;

        while (pos < len) {
            int guard = guardIndex + 33;
            guardCounter = guard % 128;
            CharMixer.mixBlock(keyA, keyB, pos);
            if (guard % 2 != 0) {
                out[pos] = (char) ((((dataChars[pos] | keyA[(pos % 2) * 3]) * mixMultiplier) | ((long) mixSalt))
                        - offsetChar);
                pos += 108;
                continue;
            }
            out[pos] = (char) (dataChars[pos] ^ keyA[(pos + 3) % 4] ^ mixMultiplier ^ mixSalt ^ offsetChar);
            pos++;
        }

        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
