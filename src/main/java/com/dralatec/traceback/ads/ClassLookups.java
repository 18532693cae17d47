/*
 * Two NetworkAdapter implementations, one per SDK class, that rebuild their name, credential pair,
 * bridge key and tag from static data on each call. ValuesLookup cuts spans out of a char alphabet
 * and may reverse them; SdkLookup maps each encoded char through a small table. Both pass any
 * failure through a rethrow that lets checked exceptions escape unchecked, and every decoded value
 * is interned, so equal results share one String instance.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class ClassLookups {

    public static final class ValuesLookup implements NetworkAdapter {
        /**
         * The spans the methods use lie end to end (0+47, 47+15, 62+3, 65+4, 69+6) and cover all
         * 75 entries; a span past the end makes arraycopy throw.
         */
        private static char[] alphabet = {'c', 'o', 'm', '.', 's', 'm', 'a', 'a', 't', 'o', '.', 's', 'o', 'm', 'a', '.', 'b', 'a', 'n', 'n', 'e', 'r', 'u', 't', 'i', 'l', 'i', 't', 'i', 'e', 's', '.', 'c', 'o', 'n', 's', 't', 'a', 'n', 't', '.', 'V', 'a', 'l', 'u', 'e', 's', 'a', 'm', 'o', 's', '.', 's', 'r', 'o', 't', 'c', 'e', 'n', 'n', 'o', 'c', '0', '.', '1', 'a', 'm', 'o', 's', 'o', 't', 'a', 'a', 'm', 's'};

        @Override
        public final String getSdkName() {
            return decode(new int[]{0, 47, 0, 0}, false, null).intern();
        }

        @Override
        public final Class getSdkClass() {
            return Values.class;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            return new SignatureBuilder.DefaultSignatureBuilder(decode(new int[]{47, 15, 0, 0}, true, null).intern(),
                    decode(new int[]{62, 3, 0, 0}, true, null).intern());
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            // The bridge key comes from the span at 65 and the tag from the span at 69, so here
            // the two values differ.
            return new BridgeTasks.SomaTask(decode(new int[]{65, 4, 0, 0}, true, null).intern(), agent);
        }

        @Override
        public final String getTag() {
            return decode(new int[]{69, 6, 0, 0}, true, null).intern();
        }

        // codes holds the start in the alphabet, the length, the value to subtract and the rotation
        private static String decode(int[] codes, boolean reverse, String bits) {
            try {
                byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
                int start = codes[0];
                int length = codes[1];
                int subtract = codes[2];
                int rotation = codes[3];
                char[] source = new char[length];
                System.arraycopy(alphabet, start, source, 0, length);
                char[] decoded;
                // All callers pass null bits, so this branch does not run for them; when it does,
                // each char is twice the source char, plus one where the bit byte is 1, minus the
                // previous output char, and bits needs at least length bytes.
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
                // Rotates left: for length 5 and rotation 2 the output is copy[2..4] then
                // copy[0..1], and the copy is needed because source and target are the same array.
                // The steps run rotate, reverse, subtract, so reordering them changes results.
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
                // When bits is null, decoded is the fresh copy made from alphabet, so this loop
                // never writes into alphabet itself; all callers pass 0 here.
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

        /**
         * Throws the given Throwable unchanged. T is inferred as RuntimeException at the call
         * site, so checked exceptions such as the encoding one from getBytes need no throws
         * clause. The return type lets callers write throw rethrow(...), though the method never
         * returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class SdkLookup implements NetworkAdapter {
        /**
         * Subtracted from each table entry to give the output char.
         */
        private static int charShift = 152;
        private static char[] alphabet = {'\u00fb', '\u0107', '\u0105', '\u00c6', '\u010b', '\u00f9', '\u010c', '\u00fc', '\u0103', '\u010a', '\u00fd', '\u00eb', '\u0106', '\u00c9', '\u00c8'};
        /**
         * Both flags are true and are not reassigned here, so decode takes the byte branch and
         * ignores chars and codes.
         */
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;

        @Override
        public final String getSdkName() {
            return decode(127, null, null, "\u0089\u0088\u008c\u0082\u0087\u0086\u0086\u0083\u008c\u0084\u008b\u008a\u0082\u0081\u0084\u0089\u0088\u0085\u0084\u0082\u0087\u0086\u0086\u0083\u0085\u0084\u0083\u0082\u0081").intern();
        }

        @Override
        public final Class getSdkClass() {
            return SmaatoSdk.class;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            return new SignatureBuilder.DefaultSignatureBuilder(decode(127, null, null, "\u0082\u0087\u0086\u0086\u0083\u0085\u0084\u0085\u008a\u0082\u0087\u0081\u008b\u008d\u008d\u0082\u0081").intern(),
                    decode(127, null, null, "\u008f\u0084\u008e").intern());
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            // The bridge key and the tag decode the same string, so both return equal values.
            return new BridgeTasks.SmaatoTask(decode(127, null, null, "\u0082\u0087\u0086\u0086\u0083\u0085").intern(), agent);
        }

        @Override
        public final String getTag() {
            return decode(127, null, null, "\u0082\u0087\u0086\u0086\u0083\u0085").intern();
        }

        // Maps the codes, read back to front, through the alphabet
        private static String decode(int offset, int[] codes, String chars, String bytes) {
            try {
                byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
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
                // This branch and the codes branch below subtract the offset instead of adding it,
                // and either one runs only when decodeBytes is false.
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
