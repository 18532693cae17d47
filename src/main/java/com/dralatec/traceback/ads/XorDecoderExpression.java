/*
 * Implements a node whose evaluation returns a Value with null contents, marked with markBreak.
 * Its toString produces fixed text from decodeChars. decodeChars XORs each char of a data string
 * with a per-position key. That key is taken from two working arrays, which CharMixer.mixBlock
 * updates before every char, together with the static key, salt and keyChar.
 */
package com.dralatec.traceback.ads;

public final class XorDecoderExpression extends Node {
    /**
     * These three statics, key, salt and keyChar, are folded into every char that decodeChars
     * produces.
     */
    private static long key;
    private static int state;
    private static int flag = 1;
    private static char keyChar;
    private static int salt = 100868468;

    @Override
    public final Value evaluate(Scope scope, Context2 context2) {
        Value value = new Value(null);
        // The Value is marked before it is returned.
        value.markBreak();
        int next = state + 19;
        flag = next % 128;
        if ((next % 2 == 0 ? 'R' : '7') != 'R') {
            return value;
        }
        try {
            int quotient = 68 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int next = flag + 41;
        state = next % 128;
        int parity = next % 2;
        String intern = decodeChars(0, "\u9109\u7c6c\u2701\uef07\udf9e\u84bd", "\u434e\u4b6f\ub06d\ub01f", '\ufee0',
                "\0\0\0\0").intern();
        int next2 = state + 123;
        flag = next2 % 128;
        if ((next2 % 2 == 0 ? '1' : 19) != '1') {
            return intern;
        }
        try {
            ((XorDecoderExpression) null).superHashCode();
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XORs each data char with a rolling key mixed from the two key strings
    private static String decodeChars(int mixOffset, String data, String keyString, char xorChar, String stateString) {
        int next = state + 51;
        flag = next % 128;
        char[] stateChars = null;
        if (next % 2 != 0) {
            if (stateString != null) {
                stateChars = stateString.toCharArray();
            }
        } else {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (stateString != null) {
                stateChars = stateString.toCharArray();
            }
        }
        char[] keyChars = keyString != null ? keyString.toCharArray() : null;
        char[] dataChars = null;
        if (data != null) {
            int next2 = state + 53;
            flag = next2 % 128;
            if (next2 % 2 == 0) {
                dataChars = data.toCharArray();
                try {
                    ((XorDecoderExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                dataChars = data.toCharArray();
            }
        }
        // keyString and stateString must be non-null, and stateString must be at least three chars
        // long, or the clone and the indexing below throw; mixBlock mutates these copies.
        char[] mixA = keyChars.clone();
        char[] mixB = stateChars.clone();
        // The first key char is XORed with xorChar, and the third state char is raised by
        // mixOffset.
        mixA[0] = (char) (xorChar ^ mixA[0]);
        mixB[2] += (char) mixOffset;
        int length = dataChars.length;
        char[] decoded = new char[length];
        int next3 = flag + 35;
        state = next3 % 128;
        int parity = next3 % 2;
        for (int i = 0; i < length; i++) {
            // Mixing runs before each char, so every position sees freshly updated arrays. Char i
            // uses mixA[(i+3)%4], which needs at least four entries: i=0 reads mixA[3] and i=1
            // reads mixA[0].
            CharMixer.mixBlock(mixA, mixB, i);
            // The XOR with the long key widens to long, and the cast keeps the low 16 bits.
            decoded[i] = (char) (dataChars[i] ^ mixA[(i + 3) % 4] ^ key ^ salt ^ keyChar);
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
