/*
 * Remainder node for the expression tree: apply works as double when either side is a Double, as
 * long when either is a Long, and as int otherwise. getLabel builds its label text through decode,
 * which feeds a key and state through CharMixer.mixBlock one character at a time. The static
 * counters branchState and branchCounter are shared by every instance and by all three methods,
 * are stepped modulo 128, and their parity chooses between branches.
 */
package com.dralatec.traceback.ads;

public final class ModuloOperation extends NumericOperation {
    private static int branchCounter;
    private static int intKey;
    private static long longKey;
    private static int branchState = 1;
    private static char charKey = '\u5386';

    public ModuloOperation(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Number apply(Number number1, Number number2) {
        int next = branchCounter + 109;
        branchState = next % 128;
        int parity = next % 2;

        if (parity == 0) {
            boolean isDouble = number1 instanceof Double;
            try {
                int quotient = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isDouble) {
                return number1.doubleValue() % number2.doubleValue();
            }
        } else if ((!(number1 instanceof Double) ? 1 : 0) == 0) {
            return number1.doubleValue() % number2.doubleValue();
        }

        if (!(number2 instanceof Double)) {
            if (!(number1 instanceof Long) && (number2 instanceof Long ? 8 : 50) != 8) {
                // Java's remainder keeps the dividend's sign, so -7 % 3 gives -1 and 7 % -3 gives
                // 1; a zero int or long divisor throws ArithmeticException, while the double path
                // returns NaN.
                return number1.intValue() % number2.intValue();
            }
            // The long remainder is boxed as Long, so callers get a Long rather than an Integer
            // whenever either operand was a Long.
            Long result = number1.longValue() % number2.longValue();
            int longStep = branchState + 31;
            branchCounter = longStep % 128;
            int longParity = longStep % 2;
            return result;
        }
        return number1.doubleValue() % number2.doubleValue();
    }

    @Override
    public final String getLabel() {
        int next = branchState + 57;
        branchCounter = next % 128;
        int parity = next % 2;

        // The arguments are fixed, so the label depends only on decode and the class's static
        // keys; intern returns one shared instance per text.
        String label = decode(793983357, "\u48df", "\u7d53\u5339\uc82f\u1b7c", '\u7cc8', "\0\0\0\0").intern();
        int after = branchState + 13;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 36 : 24) != 36) {
            return label;
        }
        try {
            int quotient = 11 / 0;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated label with a key stream mixed by CharMixer.
    private static String decode(int seed, String encoded, String keyStream, char keyMask, String state) {
        Object stateSource = state;
        Object keySource = keyStream;
        Object encodedSource = encoded;
        if ((state != null ? 19 : 60) != 60) {
            int stateStep = branchState + 5;
            branchCounter = stateStep % 128;
            if ((stateStep % 2 != 0 ? 6 : 14) != 6) {
                stateSource = state.toCharArray();
            } else {
                stateSource = state.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // A null state, key or encoded argument is passed on as null rather than converted, so the
        // clone calls need state and key and the length read needs encoded.
        char[] stateChars = (char[]) stateSource;
        char[] keyChars = (char[]) ((keyStream != null ? 82 : 57) != 57 ? keyStream.toCharArray() : keySource);
        char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encodedSource);
        // The key and state are cloned so that mixBlock and the two adjustments below work on
        // private copies.
        char[] array = (char[]) keyChars.clone();
        char[] array2 = (char[]) stateChars.clone();
        // keyMask is XORed into the first key char and the seed, narrowed to its low 16 bits, is
        // added to state char 2, so the state needs at least three chars.
        array[0] = (char) (keyMask ^ array[0]);
        array2[2] += (char) seed;
        int length = encodedChars.length;
        char[] array4 = new char[length];
        int i = 0;
        while ((i < length ? 0 : 1) == 0) {
            // mixBlock receives both working arrays and the position before each char is produced;
            // the key char then read is array[(i + 3) % 4], so the key needs four chars: at i = 0
            // it is array[3], at i = 1 array[0].
            CharMixer.mixBlock(array, array2, i);
            // Each output char is the input char XORed with that key char and the three static
            // keys, narrowed to 16 bits, so the output is exactly as long as encoded.
            array4[i] = (char) (int) (encodedChars[i] ^ array[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            i++;
            int loopStep = branchState + 63;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        String result = new String(array4);
        int after = branchState + 83;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

}
