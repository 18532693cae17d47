/*
 * Division node for the expression tree: apply divides as double when either side is a Double, as
 * long when either is a Long, and as int otherwise. getLabel returns interned label text built by
 * decode. The static counters branchState and branchCounter are shared by every instance and by
 * all three methods; each step sets one from the other plus a constant, modulo 128, and the parity
 * of that value selects which of two branches runs.
 */
package com.dralatec.traceback.ads;

public final class DivideOperation extends NumericOperation {
    private static int branchState = 1;
    /**
     * Only the low 16 bits of charKey reach the result, because each XOR in decode is narrowed
     * back to a char.
     */
    private static long charKey = 4162607136781632907L;
    private static int branchCounter;

    public DivideOperation(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Number apply(Number leftNumber, Number rightNumber) {
        int next = branchCounter + 81;
        branchState = next % 128;
        int parity = next % 2;
        // Only Double counts as floating point here: a Float or any other Number that is neither
        // Double nor Long goes through intValue, so 7.5f / 2f gives 7 / 2 = 3.
        if ((!(leftNumber instanceof Double) ? 5 : 58) == 5) {
            int rightStep = branchCounter + 11;
            branchState = rightStep % 128;
            int rightParity = rightStep % 2;
            if (!(rightNumber instanceof Double)) {
                if ((!(leftNumber instanceof Long) ? 22 : 38) != 38) {
                    int longStep = branchCounter + 49;
                    branchState = longStep % 128;
                    int longParity = longStep % 2;
                    if ((rightNumber instanceof Long ? 1 : 0) == 0) {
                        // Integer division truncates toward zero, so -7 / 2 gives -3; a zero
                        // divisor throws ArithmeticException on this path and on the long path.
                        return leftNumber.intValue() / rightNumber.intValue();
                    }
                }
                return leftNumber.longValue() / rightNumber.longValue();
            }
        }
        // Double division does not throw on zero: 1.0 / 0 yields Infinity and 0.0 / 0 yields NaN.
        return leftNumber.doubleValue() / rightNumber.doubleValue();
    }

    @Override
    public final String getLabel() {
        int next = branchCounter + 21;
        branchState = next % 128;
        String decodedString;
        if ((next % 2 == 0 ? 94 : 3) != 3) {
            // Both branches decode the same literal, and intern makes repeated calls hand back one
            // shared String instance.
            decodedString = decode("\u18d7\u1d73").intern();
            try {
                ((DivideOperation) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            decodedString = decode("\u18d7\u1d73").intern();
        }
        return decodedString;
    }

    // Decodes an obfuscated label; the first char is the per-string seed.
    private static String decode(String encodedLabel) {
        Object labelChars = encodedLabel;
        int next = branchState + 113;
        branchCounter = next % 128;
        int parity = next % 2;
        int preIncrement = 1;
        convert: {
            if (parity != 0) {
                int marker;
                try {
                    ((DivideOperation) null).baseHashCode();
                    marker = encodedLabel != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 0) {
                    break convert;
                }
            } else if ((encodedLabel != null ? 1 : 0) == 0) {
                break convert;
            }
            int convertStep = branchCounter + 75;
            branchState = convertStep % 128;
            if (convertStep % 2 == 0) {
                labelChars = encodedLabel.toCharArray();
                try {
                    ((DivideOperation) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                labelChars = encodedLabel.toCharArray();
            }
        }
        // The first char is read before the loop, so the input must hold at least one char; the
        // result is one char shorter than the input.
        char[] chars = (char[]) labelChars;
        char initialValue = chars[0];
        char[] decodedChars = new char[chars.length - 1];
        // preIncrement starts at 1 and doubles as the key multiplier: with seed s, input index 3
        // is XORed with 3 * s and with charKey, and lands at output index 2.
        for (; preIncrement < chars.length; preIncrement++) {
            decodedChars[preIncrement - 1] = (char) (int) (chars[preIncrement] ^ preIncrement * initialValue ^ charKey);
        }

        String decodedString = new String(decodedChars);
        int after = branchCounter + 91;
        branchState = after % 128;
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return decodedString;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decodedString;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
