package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class ClassLookups {

    public static final class ValuesLookup implements NetworkAdapter {
        private static char[] alphabet = {};

        @Override
        public final String getSdkName() {
            return decode(new int[]{}, false, "").intern();
        }

        @Override
        public final Class getSdkClass() {
            return Values.class;
        }

        @Override
        public final AdapterInfo.KeyPair getCredentials() {
            return new AdapterInfo.KeyPair(decode(new int[]{}, true, "").intern(),
                    decode(new int[]{}, true, "").intern());
        }

        @Override
        public final AdapterTask createBridge(IAgent agent) {
            return new BridgeTasks.SomaTask(decode(new int[]{}, true, "").intern(), agent);
        }

        @Override
        public final String getTag() {
            return decode(new int[]{}, true, "").intern();
        }

        // codes holds the start in the alphabet, the length, the value to subtract and the rotation
        private static String decode(int[] codes, boolean reverse, String bits) {
            try {
                byte[] bitBytes = bits != null ? bits.getBytes("") : null;
                int start = codes[0];
                int length = codes[1];
                int subtract = codes[2];
                int rotation = codes[3];
                char[] source = new char[length];
                System.arraycopy(alphabet, start, source, 0, length);
                char[] decoded;
                if (bitBytes != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (bitBytes[i] == 1) {
                            decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((source[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = source;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] ordered;
                if (reverse) {
                    ordered = new char[length];
                    for (int i = 0; i < length; i++) {
                        ordered[i] = decoded[length - i - 1];
                    }
                } else {
                    ordered = decoded;
                }
                if (subtract > 0) {
                    for (int i = 0; i < length; i++) {
                        ordered[i] -= codes[2];
                    }
                }
                return new String(ordered);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class SdkLookup implements NetworkAdapter {
        private static int charShift = 152;
        private static char[] alphabet = {};
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;

        @Override
        public final String getSdkName() {
            return decode(127, null, null, "").intern();
        }

        @Override
        public final Class getSdkClass() {
            return SmaatoSdk.class;
        }

        @Override
        public final AdapterInfo.KeyPair getCredentials() {
            return new AdapterInfo.KeyPair(decode(127, null, null, "").intern(),
                    decode(127, null, null, "").intern());
        }

        @Override
        public final AdapterTask createBridge(IAgent agent) {
            return new BridgeTasks.SmaatoTask(decode(127, null, null, "").intern(), agent);
        }

        @Override
        public final String getTag() {
            return decode(127, null, null, "").intern();
        }

        // Maps the codes, read back to front, through the alphabet
        private static String decode(int offset, int[] codes, String chars, String bytes) {
            try {
                byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
                char[] charCodes = chars != null ? chars.toCharArray() : null;
                char[] table = alphabet;
                int shift = charShift;
                int index = 0;
                if (decodeBytes) {
                    int length = byteCodes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (table[byteCodes[length - 1 - index] + offset] - shift);
                    }
                    return new String(result);
                }
                if (decodeChars) {
                    int length = charCodes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (table[charCodes[length - 1 - index] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
