/*
 * Implements a string literal expression that interns its value through StringPool before storing
 * it. toString encloses the value's text between two identical strings produced by decodePairs.
 * decodePairs maps chars through a square grid laid over the alphabet table, using IntMath for the
 * row, column and wrap-around arithmetic. Because gridSize is 1 and the alphabet has one entry,
 * the grid has a single cell.
 */
package com.dralatec.traceback.ads;

public final class QuotedString extends ValueExpression<String> {
    private static char[] alphabet = {34};
    private static int position;
    private static int stage = 1;
    private static char gridSize = 1;

    public QuotedString(String str, SourceLocation sourceLocation) {
        super(StringPool.intern(str), sourceLocation);
    }

    @Override
    public final String toString() {
        // The same decodePairs call is used for both sides, so the delimiters are always
        // identical.
        String result = new StringBuilder().append(decodePairs("%", (byte) 3, 1).intern()).append(super.toString())
                .append(decodePairs("%", (byte) 3, 1).intern()).toString();
        int next = position + 109;
        stage = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes chars in pairs through a square grid of the alphabet
    private static String decodePairs(String str, byte shift, int length) {
        char[] chars = null;
        if (str != null) {
            chars = str.toCharArray();
            int next = position + 81;
            stage = next % 128;
            int parity = next % 2;
        }
        char[] table = alphabet;
        char size = gridSize;
        char[] decoded = new char[length];
        // With an odd length, the last char is handled alone by subtracting shift, leaving an even
        // count for the pair loop. For example, length 3 handles index 2 alone and then the pair
        // at 0 and 1. A non-null str is required here.
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (chars[length] - shift);
            int next = position + 21;
            stage = next % 128;
            int parity = next % 2;
        }
        // Pairs are processed only when at least two chars remain.
        if (length > 1) {
            int next2 = stage + 73;
            position = next2 % 128;
            int parity2 = next2 % 2;
            for (int i = 0; i < length; i += 2) {
                int next3 = position + 85;
                stage = next3 % 128;
                char first = chars[i];
                char second;
                if (next3 % 2 == 0) {
                    second = chars[i >>> 0];
                } else {
                    second = chars[i + 1];
                }
                // An identical pair bypasses the grid, and both chars are just shifted down.
                if (first == second) {
                    decoded[i] = (char) (first - shift);
                    decoded[i + 1] = (char) (second - shift);
                    continue;
                }
                // A char's grid row is char / size and its column is char % size. The resulting
                // indexes must stay inside alphabet, or the lookup throws.
                int divide = IntMath.divide(first, size);
                int remainder = IntMath.remainder(first, size);
                int divide2 = IntMath.divide(second, size);
                int remainder2 = IntMath.remainder(second, size);
                // When both chars share a column, each is replaced by the cell one row back,
                // wrapping to the last row.
                if (remainder == remainder2) {
                    int wrapIndex = IntMath.wrapIndex(divide, size);
                    int wrapIndex2 = IntMath.wrapIndex(divide2, size);
                    int linearIndex = IntMath.linearIndex(wrapIndex, remainder, size);
                    int linearIndex2 = IntMath.linearIndex(wrapIndex2, remainder2, size);
                    decoded[i] = table[linearIndex];
                    decoded[i + 1] = table[linearIndex2];
                } else if (divide != divide2) {
                    int linearIndex3 = IntMath.linearIndex(divide, remainder2, size);
                    int linearIndex4 = IntMath.linearIndex(divide2, remainder, size);
                    decoded[i] = table[linearIndex3];
                    decoded[i + 1] = table[linearIndex4];
                } else {
                    // When both chars share a row, each moves one column back, wrapping around.
                    int wrapIndex3 = IntMath.wrapIndex(remainder, size);
                    int wrapIndex4 = IntMath.wrapIndex(remainder2, size);
                    int linearIndex5 = IntMath.linearIndex(divide, wrapIndex3, size);
                    int linearIndex6 = IntMath.linearIndex(divide2, wrapIndex4, size);
                    decoded[i] = table[linearIndex5];
                    decoded[i + 1] = table[linearIndex6];
                }
            }
        }
        return new String(decoded);
    }
}
