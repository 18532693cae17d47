package com.dralatec.traceback.ads;

public final class CharPairDecoder extends CipherBase {
    private static char gridSize = '\u0002';
    private static int branchState = 1;
    private static int branchCounter;
    private static char[] alphabet = {'<', '=', '>', '?'};

    public CharPairDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean holds(int value) {
        if ((value <= 0 ? 1 : 0) != 0) {
            int next = branchCounter + 73;
            branchState = next % 128;
            int parity = next % 2;
            return true;
        }
        int next = branchState + 111;
        branchCounter = next % 128;
        int parity = next % 2;
        return false;
    }

    @Override
    public final String getLabel() {
        int next = branchCounter + 51;
        branchState = next % 128;
        int length = 2;
        int shift;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            shift = 98;
            length = 5;
        } else {
            shift = 84;
        }
        return decode("\u0001\0", (byte) shift, length).intern();
    }

    // Decodes an obfuscated label with a pair-substitution grid.
    private static String decode(String encodedString, byte shift, int length) {
        char[] cipherChars = (char[]) (encodedString != null ? encodedString.toCharArray() : encodedString);
        char[] keyChars = alphabet;
        char width = gridSize;
        char[] decryptedChars = new char[length];
        int oddLength = length % 2;
        int i = 0;

        if ((oddLength != 0 ? 0 : 1) == 0) {
            length--;
            decryptedChars[length] = (char) (cipherChars[length] - shift);
        }

        if (length > 1) {
            int loopStep = branchCounter + 77;
            branchState = loopStep % 128;
            if (loopStep % 2 == 0) {}
            for (; i < length; i += 2) {
                int pairStep = branchState + 71;
                branchCounter = pairStep % 128;
                char c1;
                char c2;
                if (pairStep % 2 != 0) {
                    c1 = cipherChars[i];
                    c2 = cipherChars[i >>> 1];
                    if (c1 == c2) {
                        decryptedChars[i] = (char) (c1 - shift);
                        decryptedChars[i + 1] = (char) (c2 - shift);
                        continue;
                    }
                } else {
                    c1 = cipherChars[i];
                    c2 = cipherChars[i + 1];
                    if (c1 == c2) {
                        decryptedChars[i] = (char) (c1 - shift);
                        decryptedChars[i + 1] = (char) (c2 - shift);
                        continue;
                    }
                }

                int row1 = IntMath.divide(c1, width);
                int col1 = IntMath.remainder(c1, width);
                int row2 = IntMath.divide(c2, width);
                int col2 = IntMath.remainder(c2, width);

                if ((col1 == col2 ? 42 : 8) != 42) {
                    if (row1 == row2) {
                        int wrappedCol1 = IntMath.wrapIndex(col1, width);
                        int wrappedCol2 = IntMath.wrapIndex(col2, width);
                        int index1 = IntMath.linearIndex(row1, wrappedCol1, width);
                        int index2 = IntMath.linearIndex(row2, wrappedCol2, width);
                        decryptedChars[i] = keyChars[index1];
                        decryptedChars[i + 1] = keyChars[index2];
                    } else {
                        int index1 = IntMath.linearIndex(row1, col2, width);
                        int index2 = IntMath.linearIndex(row2, col1, width);
                        decryptedChars[i] = keyChars[index1];
                        decryptedChars[i + 1] = keyChars[index2];
                    }
                } else {
                    int columnStep = branchState + 35;
                    branchCounter = columnStep % 128;
                    int columnParity = columnStep % 2;
                    int wrappedRow1 = IntMath.wrapIndex(row1, width);
                    int wrappedRow2 = IntMath.wrapIndex(row2, width);
                    int index1 = IntMath.linearIndex(wrappedRow1, col1, width);
                    int index2 = IntMath.linearIndex(wrappedRow2, col2, width);
                    decryptedChars[i] = keyChars[index1];
                    decryptedChars[i + 1] = keyChars[index2];
                }
            }
        }

        String result = new String(decryptedChars);
        int after = branchState + 91;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

}
