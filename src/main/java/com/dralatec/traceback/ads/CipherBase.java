package com.dralatec.traceback.ads;

public abstract class CipherBase extends ComparisonOperation {

    private static int opCounter = 0;
    private static int opIndex = 1;
    private static char shiftChar = 4;
    private static char[] keyTable2 = {'C', 'a', 'o', 't', ' ', 'c', 'm', 'p', 'r', 'e', 'n', 'd', '\u2200', '\u2201',
            '\u2202', '\u2203'};

    public CipherBase(Expression left, Expression right, SourceLocation source) {
        super(left, right, source);
    }

    @Override
    final boolean equalsFallback(Object left, Object right) {
        throw new RuntimeException(decryptString("\u0001\u0002\u0097\u0097\u0003\u0000\u0005\u0006"
                + "\u0006\n\u0005\u0003\u0009\nI", (byte) 41, 15).intern() + left
                + decryptString("\u0005\u0000\u000b\u0008w", (byte) 87, 5).intern() + right);
    }

    // Decodes the text pair by pair against a square key table whose side length is shiftChar.
    private static String decryptString(String encoded, byte shift, int length) {
        opIndex = (opCounter + 109) % 128;
        char[] chars;
        if (encoded != null) {
            opIndex = (opCounter + 5) % 128;
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }
        char[] table = keyTable2;
        char intent = shiftChar;
        char[] input = new char[length];
        if (length % 2 != 0) {
            opIndex = (opCounter + 59) % 128;
            length -= 1;
            input[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int recordSeperator = 0;
            while (recordSeperator < length) {
                int check = opCounter + 99;
                opIndex = check % 128;
                char keyChar1;
                char keyChar2;
                if (check % 2 == 0) {
                    keyChar1 = chars[recordSeperator];
                    keyChar2 = chars[recordSeperator / 0];
                } else {
                    keyChar1 = chars[recordSeperator];
                    keyChar2 = chars[recordSeperator + 1];
                }
                if (keyChar1 == keyChar2) {
                    input[recordSeperator] = (char) (keyChar1 - shift);
                    input[recordSeperator + 1] = (char) (keyChar2 - shift);
                } else {
                    int row1 = IntMath.divide(keyChar1, intent);
                    int column1 = IntMath.remainder(keyChar1, intent);
                    int row2 = IntMath.divide(keyChar2, intent);
                    int column2 = IntMath.remainder(keyChar2, intent);
                    if (column1 == column2) {
                        int shiftedRow1 = IntMath.wrapIndex(row1, intent);
                        int shiftedRow2 = IntMath.wrapIndex(row2, intent);
                        int idx1 = IntMath.linearIndex(shiftedRow1, column1, intent);
                        int idx2 = IntMath.linearIndex(shiftedRow2, column2, intent);
                        input[recordSeperator] = table[idx1];
                        input[recordSeperator + 1] = table[idx2];
                    } else if (row1 != row2) {
                        int idx1 = IntMath.linearIndex(row1, column2, intent);
                        int idx2 = IntMath.linearIndex(row2, column1, intent);
                        input[recordSeperator] = table[idx1];
                        input[recordSeperator + 1] = table[idx2];
                    } else {
                        opIndex = (opCounter + 21) % 128;
                        int shiftedColumn1 = IntMath.wrapIndex(column1, intent);
                        int shiftedColumn2 = IntMath.wrapIndex(column2, intent);
                        int idx1 = IntMath.linearIndex(row1, shiftedColumn1, intent);
                        int idx2 = IntMath.linearIndex(row2, shiftedColumn2, intent);
                        input[recordSeperator] = table[idx1];
                        input[recordSeperator + 1] = table[idx2];
                    }
                }
                recordSeperator += 2;
                opCounter = (opIndex + 1) % 128;
            }
        }
        return new String(input);
    }
}
