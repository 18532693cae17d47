/*
 * Equality node: holds accepts only a zero comparison result, and when an operand is not numeric,
 * equalsFallback tests whether both sides are the very same object. getLabel passes one of two
 * length and step pairs, chosen by counter parity, to decode. decode starts from a seed char and
 * builds each further char by adding a table delta to the one before, walking the table downwards.
 * The static counters are stepped modulo 128 and shared by every instance.
 */
package com.dralatec.traceback.ads;

public final class ShortByteDecoder extends ComparisonOperation {

    private static int branchCounter;
    private static int branchState = 1;
    /**
     * shortTable is read only when byteTable is null, and byteTable is non-null from the start.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {-15, 0};
    private static int charOffset = 2009662040;
    private static int lengthOffset = 103;
    private static int indexOffset = 735728793;

    public ShortByteDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean holds(int comparisonResult) {
        int next = branchCounter + 57;
        branchState = next % 128;
        if (next % 2 == 0) {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = comparisonResult == 0 ? 35 : 70;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 70) {
                return true;
            }
        } else if ((comparisonResult == 0 ? 0 : 1) != 1) {
            return true;
        }
        int after = branchState + 35;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return false;
    }

    @Override
    final boolean equalsFallback(Object leftValue, Object rightValue) {
        int next = branchCounter + 9;
        branchState = next % 128;
        if ((next % 2 == 0 ? 53 : 63) != 53) {
            // This is reference identity, not equals: two distinct String objects holding the same
            // text compare unequal, while two nulls compare equal.
            if (leftValue != rightValue) {
                return false;
            }
        } else {
            int marker;
            try {
                ((ShortByteDecoder) null).baseHashCode();
                marker = leftValue == rightValue ? 88 : 85;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 88) {
                return false;
            }
        }
        int after = branchState + 43;
        branchCounter = after % 128;
        if (after % 2 != 0) {}
        int last = branchCounter + 105;
        branchState = last % 128;
        int lastParity = last % 2;
        return true;
    }

    @Override
    public final String getLabel() {
        int next = branchState + 57;
        branchCounter = next % 128;
        int lengthSeed;
        int step;
        // An odd counter value uses 123 and 102, an even one -101 and 15, so the two branches ask
        // decode for different lengths and steps.
        if ((next % 2 != 0 ? 22 : 40) != 40) {
            lengthSeed = 123;
            step = 102;
        } else {
            lengthSeed = -101;
            step = 15;
        }
        String label = decode((byte) 0, -735728793, lengthSeed, (short) step, -2009661979).intern();
        int after = branchState + 39;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return label;
    }

    // Decodes an obfuscated label by walking the key table backwards.
    private static String decode(byte xorKey, int startIndex, int lengthSeed, short step, int charSeed) {
        StringBuilder builder = new StringBuilder();
        // The requested length is lengthSeed plus lengthOffset; a sum of -1 is the only case in
        // which the length may instead be read from the table.
        int length = lengthSeed + lengthOffset;
        int extra = 0;
        int position = 1;
        int lengthFromTable;
        if (length == -1) {
            int seedStep = branchCounter + 27;
            branchState = seedStep % 128;
            if (seedStep % 2 != 0) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
        } else {
            lengthFromTable = 0;
        }
        if ((lengthFromTable != 0 ? 5 : 38) != 38) {
            if ((byteTable != null ? 95 : 31) != 95) {
                // The table entry at indexOffset + startIndex, plus lengthOffset and narrowed to
                // short or byte, replaces the length; byteTable is used whenever it is non-null.
                length = (short) (shortTable[indexOffset + startIndex] + lengthOffset);
            } else {
                int tableStep = branchState + 7;
                branchCounter = tableStep % 128;
                int tableParity = tableStep % 2;
                length = (byte) (byteTable[indexOffset + startIndex] + lengthOffset);
            }
        }
        // A zero or negative length yields an empty string.
        if ((length > 0 ? 1 : 0) == 1) {
            // Reading starts at the top of the span, startIndex + indexOffset + length - 2, one
            // higher when the length came from the table, and moves down one entry per char: for
            // length 3 the two deltas come from base and base - 1.
            int base = startIndex + length - 2 + indexOffset;
            if ((lengthFromTable != 0 ? 91 : 0) != 0) {
                int extraStep = branchCounter + 35;
                branchState = extraStep % 128;
                int extraParity = extraStep % 2;
                extra = 1;
            }
            int index = base + extra;
            // The first char is charSeed plus charOffset narrowed to 16 bits; only the following
            // length - 1 chars use the table.
            char current = (char) (charSeed + charOffset);
            builder.append(current);
            int appendStep = branchState + 123;
            branchCounter = appendStep % 128;
            if (appendStep % 2 != 0) {}
            for (; position < length; position++) {
                byte[] bytes = byteTable;
                int nextIndex;
                short delta;
                if (bytes != null) {
                    nextIndex = index - 1;
                    // The table entry plus step is narrowed to a byte on this path, so it wraps
                    // within -128 to 127 before the XOR.
                    delta = (byte) (bytes[index] + step);
                } else {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    delta = (short) (shorts[index] + step);
                }
                // Each char is the previous one plus the delta XORed with xorKey, and the compound
                // assignment wraps the sum modulo 65536.
                current += delta ^ xorKey;
                index = nextIndex;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
