/*
 * An expression node that names a scope entry. Evaluation looks up the pooled name in the Scope
 * and wraps the result. If the lookup throws, the exception is logged and a Value holding null is
 * returned. Equality and hashing use the name alone, and toString returns the name. The log
 * message is built at run time by decodeLiteral from byteTable, and the static counters updated
 * along the way do not change any returned result.
 */
package com.dralatec.traceback.ads;

public final class Variable extends Expression {

    /**
     * Pooled through StringPool.intern at construction, though equals still compares it with
     * String.equals rather than by identity.
     */
    private String text;

    /**
     * decodeLiteral reads this table, and shortTable is used only when this table is null.
     */
    private static byte[] byteTable = {-3, 110, -84, -67, -76, -85, -86, -60, -98, 9, 108, -84, -72, -72, -74, -81,
            -90, 5, 97, -74, -80, -77, -32};
    private static short[] shortTable;
    private static int offset = 866467120;

    /**
     * Refers to a value stored in the scope under the given name.
     *
     * @param text   the name to look up in the scope when evaluated.
     * @param source the source-code coordinates for this expression.
     */
    public Variable(String text, SourceLocation source) {
        super(source);
        this.text = StringPool.intern(text);
    }

    /**
     * Yields the name encapsulated by this token.
     *
     * @return the pooled string passed to this expression at construction time.
     */
    public final String getText() {
        stateA4 = (stateB4 + 91) % 128;
        // Returns the name exactly as pooled, not a copy made per call.
        String result = this.text;
        int check = stateB4 + 79;
        stateA4 = check % 128;
        if (check % 2 != 0) {
            int trap = 96 / 0;
            return result;
        }
        return result;
    }

    private static int multiplier = 548987135;
    // 26 -> 0x0000001A
    private static int literalLength = 26;
    // 1 -> 0x00000001
    private static int stateB4 = 1;
    // 0 -> 0x00000000
    private static int stateA4 = 0;

    /**
     * Builds a string whose first char is firstChar + offset; each later char adds (table entry +
     * step) ^ xorKey to the previous char while counter walks the table backward. The length is
     * lengthDelta + literalLength, or is taken from the table when that sum is -1. In the one
     * call, -27 + 26 = -1, so the length becomes byteTable[0] + 26 = 23. If the odd branch is
     * taken, counter starts at 0 + 23 - 2 + 0 + 1 = 22, and the loop reads entries 22 down to 1.
     */
    private static String decodeLiteral(byte xorKey, int start, int lengthDelta, short step, int firstChar) {
        StringBuilder stringBuilder = new StringBuilder();
        int copyCount = lengthDelta + literalLength;
        int extra = 0;
        boolean complex = copyCount == -1;
        if (complex) {
            if (byteTable == null) {
                copyCount = (short) (shortTable[multiplier + start] + literalLength);
            } else {
                copyCount = (byte) (byteTable[multiplier + start] + literalLength);
            }
        }
        if (copyCount > 0) {
            int check = stateA4 + 7;
            stateB4 = check % 128;
            int counter;
            if (check % 2 == 0) {
                counter = (start << copyCount >>> 3) * multiplier;
            } else {
                counter = start + copyCount - 2 + multiplier;
            }
            if (complex) {
                extra = 1;
            } else {
                stateB4 = (stateA4 + 77) % 128;
            }
            counter += extra;
            // The first char comes straight from firstChar and offset and does not depend on any
            // table entry.
            char partChar = (char) (firstChar + offset);
            stringBuilder.append(partChar);
            for (int partIndex = 1; partIndex < copyCount; partIndex++) {
                stateA4 = (stateB4 + 119) % 128;
                byte[] bytes = byteTable;
                int nextCounter;
                short delta;
                if (bytes != null) {
                    nextCounter = counter - 1;
                    delta = (byte) (bytes[counter] + step);
                } else {
                    nextCounter = counter - 1;
                    delta = (short) (shortTable[counter] + step);
                }
                // Each char builds on the previous one, so every output char depends on all the
                // entries read before it.
                partChar += delta ^ xorKey;
                counter = nextCounter;
                stringBuilder.append(partChar);
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final Value evaluate(Scope scope, Context2 rig) {
        Value retVal;
        try {
            // Only exceptions from the scope lookup are caught; whatever value the Scope returns,
            // null included, is wrapped unchanged.
            retVal = new Value(scope.get(text));
        } catch (Exception ex) {
            TraceLogger.logError(rig.getLogTag(), decodeLiteral((byte) 0, -548987135, -27, (short) 77, -866467051).intern()
                    + this + this.describe(), ex);
            return new Value(null);
        }
        stateA4 = (stateB4 + 75) % 128;
        return retVal;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = stateA4 + 97;
        stateB4 = step % 128;
        if (step % 2 == 0) {
            ((Variable) null).superHashCode();
        }
        if (this == obj) {
            return true;
        }
        // Two variables are equal when their classes match exactly and their names are equal,
        // whatever their source locations.
        if (obj != null && getClass() == obj.getClass()) {
            Variable that = (Variable) obj;
            boolean equal = text.equals(that.text);
            int check = stateA4 + 7;
            stateB4 = check % 128;
            if (check % 2 != 0) {
                return equal;
            }
            ((Variable) null).superHashCode();
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0; otherwise the String hash is used, which agrees with the
        // name-only equals.
        if (text != null) {
            int step = stateA4 + 39;
            stateB4 = step % 128;
            int result = text.hashCode();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
        stateB4 = (stateA4 + 85) % 128;
        return 0;
    }

    @Override
    public final String toString() {
        int step = stateB4 + 109;
        stateA4 = step % 128;
        String result = text;
        if (step % 2 != 0) {
            int trap = 47 / 0;
        }
        stateA4 = (stateB4 + 45) % 128;
        return result;
    }

    /**
     * Gives access to the Expression hashCode, bypassing the name-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
