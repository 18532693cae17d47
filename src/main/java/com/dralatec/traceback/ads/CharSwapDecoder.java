package com.dralatec.traceback.ads;

public final class CharSwapDecoder extends CipherBase {

    private static int branchState = 1;
    private static int branchCounter;
    private static char gridSize = '\u0001';
    private static char[] alphabet = {'>'};

    public CharSwapDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean holds(int comparisonResult) {
        int next = branchState + 49;
        branchCounter = next % 128;
        int parity = next % 2;
        if ((comparisonResult > 0 ? 0 : 1) != 0) {
            return false;
        }
        int after = branchCounter + 91;
        branchState = after % 128;
        int afterParity = after % 2;
        return true;
    }

    @Override
    public final String getLabel() {
        int next = branchState + 41;
        branchCounter = next % 128;
        String label = ((next % 2 != 0 ? 6 : 21) != 6 ? decode("\u0081", (byte) 67, 1) : decode("\u0081", (byte) 102, 0)).intern();
        int after = branchCounter + 67;
        branchState = after % 128;
        int afterParity = after % 2;
        return label;
    }

    // Decodes an obfuscated label with a pair-substitution grid.
    private static String decode(String encodedString, byte transformValue, int total) {
        Object as = encodedString;
        int next = branchState + 55;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int marker;
            try {
                ((CharSwapDecoder) null).baseHashCode();
                marker = encodedString != null ? 29 : 4;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 29) {
                as = encodedString.toCharArray();
            }
        } else if (encodedString != null) {
            as = encodedString.toCharArray();
        }

        char[] chars = (char[]) as;
        char[] segment = alphabet;
        char digit = gridSize;
        char[] output = new char[total];
        if ((total % 2 != 0 ? 9 : 87) == 9) {
            int oddStep = branchCounter + 123;
            branchState = oddStep % 128;
            if ((oddStep % 2 == 0 ? 66 : 44) != 44) {
                total += 38;
                output[total] = (char) (chars[total] * transformValue);
            } else {
                total--;
                output[total] = (char) (chars[total] - transformValue);
            }
        }
        if ((total > 1 ? 94 : 51) == 94) {
            for (int i = 0; i < total; i += 2) {
                char char1 = chars[i];
                int pairIndex = i + 1;
                char char2 = chars[pairIndex];
                if ((char1 == char2 ? 68 : 9) != 9) {
                    int sameStep = branchCounter + 7;
                    branchState = sameStep % 128;
                    int sameParity = sameStep % 2;
                    output[i] = (char) (char1 - transformValue);
                    output[pairIndex] = (char) (char2 - transformValue);
                } else {
                    int row1 = IntMath.divide(char1, digit);
                    int col1 = IntMath.remainder(char1, digit);

                    int row2 = IntMath.divide(char2, digit);
                    int col2 = IntMath.remainder(char2, digit);
                    if (col1 == col2) {
                        int columnStep = branchState + 11;
                        branchCounter = columnStep % 128;
                        int columnParity = columnStep % 2;
                        row1 = IntMath.wrapIndex(row1, digit);
                        row2 = IntMath.wrapIndex(row2, digit);
                        int code1 = IntMath.linearIndex(row1, col1, digit);
                        int code2 = IntMath.linearIndex(row2, col2, digit);
                        output[i] = segment[code1];
                        output[pairIndex] = segment[code2];
                    } else if (row1 == row2) {
                        col1 = IntMath.wrapIndex(col1, digit);
                        col2 = IntMath.wrapIndex(col2, digit);
                        int code1 = IntMath.linearIndex(row1, col1, digit);
                        int code2 = IntMath.linearIndex(row2, col2, digit);
                        output[i] = segment[code1];
                        output[pairIndex] = segment[code2];

                        int rowStep = branchCounter + 83;
                        branchState = rowStep % 128;
                        int rowParity = rowStep % 2;
                    } else {
                        int code1 = IntMath.linearIndex(row1, col2, digit);
                        int code2 = IntMath.linearIndex(row2, col1, digit);
                        output[i] = segment[code1];
                        output[pairIndex] = segment[code2];
                    }
                }
            }
        }
        return new String(output);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
