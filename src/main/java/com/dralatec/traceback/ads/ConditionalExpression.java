/*
 * Implements an if/else node: evaluate resolves the condition to a boolean and evaluates the then
 * branch or, if there is one, the else branch. When the condition is false and there is no else
 * branch, it returns a Value holding false. toString rebuilds a textual form from fixed strings
 * made by decodeString around the condition and the branches, and picks separators by whether each
 * branch is a Sequence. equals and hashCode cover all three parts and handle nulls. The static
 * counters are shared by every instance and rewritten during calls.
 */
package com.dralatec.traceback.ads;

public final class ConditionalExpression extends Node {
    private static int depthCounter = 1;
    private static int tempCounter;
    private static short[] shortKeys;
    /**
     * Table that decodeString reads; shortKeys is consulted only when this is null.
     */
    private static byte[] byteKeys = new byte[]{8, -70, -3, -14, 7, 7};
    private static int magic = -1039616857;
    private static int shift = 125;
    private static int offset = -1326507846;
    /**
     * Must be non-null for evaluate, while equals and hashCode accept null.
     */
    private Expression condition;
    private Node thenExpr;
    /**
     * Null means there is no else branch; this changes evaluate, toString, equals and hashCode.
     */
    private Node elseExpr;

    public ConditionalExpression(Expression condition, Node thenExpr, Node elseExpr) {
        // References are stored as given, with no null checks.
        this.condition = condition;
        this.thenExpr = thenExpr;
        this.elseExpr = elseExpr;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context2) {
        // The condition is resolved rather than evaluated, and the resulting Value is converted
        // with toBoolean; true selects the then branch.
        if (this.condition.resolve(scope, context2).toBoolean()) {
            int next = depthCounter + 63;
            tempCounter = next % 128;
            if (next % 2 != 0) {
                Value evaluate = this.thenExpr.evaluate(scope, context2);
                try {
                    ((ConditionalExpression) null).superHashCode();
                    return evaluate;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this.thenExpr.evaluate(scope, context2);
        }
        if (this.elseExpr == null) {
            // A missing else branch yields a non-null Value wrapping Boolean.FALSE, not a Value
            // wrapping null.
            return new Value(Boolean.FALSE);
        }
        int next2 = tempCounter + 37;
        depthCounter = next2 % 128;
        int parity2 = next2 % 2;
        // The else branch's Value is returned unchanged.
        Value evaluate2 = this.elseExpr.evaluate(scope, context2);
        int next3 = tempCounter + 27;
        depthCounter = next3 % 128;
        int parity3 = next3 % 2;
        return evaluate2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString((byte) 0, 1326507846, -121, (short) 0, 1039616962).intern());
        sb.append(this.condition);
        sb.append(decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616898).intern());
        // The separator written before the then branch depends on whether that branch is a
        // Sequence.
        if (this.thenExpr instanceof Sequence) {
            int next = depthCounter + 73;
            tempCounter = next % 128;
            int parity = next % 2;
            sb.append(decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616889).intern());
        } else {
            sb.append(decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616867).intern());
            int next = depthCounter + 65;
            tempCounter = next % 128;
            int parity = next % 2;
        }
        sb.append(this.thenExpr);
        // Text for the else part is appended only when an else branch exists; otherwise the output
        // ends with the then branch.
        if (this.elseExpr != null) {
            int next = depthCounter + 27;
            tempCounter = next % 128;
            boolean elseIsSequence = this.elseExpr instanceof Sequence;
            if (next % 2 != 0) {
                try {
                    int quotient = 97 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (elseIsSequence) {
                int next2 = tempCounter + 93;
                depthCounter = next2 % 128;
                sb.append((next2 % 2 == 0
                        ? decodeString((byte) 0, 1326507849, 126, (short) 0, 1039616889)
                        : decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616889)).intern());
            } else {
                sb.append(decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616867).intern());
                int next2 = tempCounter + 31;
                depthCounter = next2 % 128;
            }
            // A fixed decoded string separates the then-branch text from the else-branch text.
            sb.append(decodeString((byte) 0, 1326507849, -121, (short) 0, 1039616958).intern());
            if (this.elseExpr instanceof Sequence) {
                sb.append(decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616889).intern());
            } else {
                sb.append(decodeString((byte) 0, 1326507849, -124, (short) 0, 1039616867).intern());
            }
            // The else branch is rendered through its own toString.
            sb.append(this.elseExpr);
        }
        String result = sb.toString();
        int next8 = depthCounter + 57;
        tempCounter = next8 % 128;
        int parity8 = next8 % 2;
        return result;
    }

    // Decodes a string from the key tables, one char at a time starting from the given first char
    private static String decodeString(byte key, int tableIndex, int lengthBase, short delta, int firstChar) {
        StringBuilder sb = new StringBuilder();
        // The length is lengthBase plus the static shift. The sentinel -1 means the real length is
        // read from the table at offset + tableIndex. For example, with shift 125 a lengthBase of
        // -126 gives -1.
        int length = lengthBase + shift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int next = depthCounter + 15;
            tempCounter = next % 128;
            byte[] bytes = byteKeys;
            if (next % 2 != 0) {
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (bytes == null) {
                // The table entry plus shift is narrowed to short here, and to byte in the other
                // branch, so it can wrap.
                length = (short) (shortKeys[offset + tableIndex] + shift);
            } else {
                length = (byte) (byteKeys[offset + tableIndex] + shift);
                int next2 = tempCounter + 79;
                depthCounter = next2 % 128;
                int parity2 = next2 % 2;
            }
        }
        // A zero or negative length returns an empty string, and firstChar is not used.
        if (length > 0) {
            // The starting table position; a length read from the table shifts it one further.
            int start = tableIndex + length - 2 + offset;
            int extra;
            if (lengthFromTable) {
                int next3 = depthCounter + 47;
                tempCounter = next3 % 128;
                int parity3 = next3 % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int position = start + extra;
            // The first output char is firstChar plus magic, truncated to 16 bits.
            char current = (char) (firstChar + magic);
            sb.append(current);
            for (int n = 1; n < length; n++) {
                int next4 = depthCounter + 105;
                tempCounter = next4 % 128;
                int parity4 = next4 % 2;
                int nextPosition;
                short step;
                if (byteKeys == null) {
                    // The position goes down by one per char, so the table is read in descending
                    // index order.
                    nextPosition = position - 1;
                    step = (short) (shortKeys[position] + delta);
                } else {
                    nextPosition = position - 1;
                    step = (byte) (byteKeys[position] + delta);
                }
                // Each char is the previous one plus (table entry + delta) XOR key, wrapping
                // modulo 65536. For example, a previous char of 97 with a step of 2 and a key of 0
                // gives 99.
                current += step ^ key;
                position = nextPosition;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int next = tempCounter + 93;
        depthCounter = next % 128;
        int parity = next % 2;
        // Identity gives true without comparing fields.
        if (this == obj) {
            int next2 = depthCounter + 65;
            tempCounter = next2 % 128;
            int parity2 = next2 % 2;
            return true;
        }
        // Requires the exact same runtime class.
        if (obj != null && getClass() == obj.getClass()) {
            ConditionalExpression conditionalExpression = (ConditionalExpression) obj;
            // Null-safe comparison of the conditions: two nulls match, and one null does not.
            if (this.condition == null) {
                if (conditionalExpression.condition != null) {
                    return false;
                }
            } else {
                int next2 = depthCounter + 47;
                tempCounter = next2 % 128;
                int parity2 = next2 % 2;
                if (!this.condition.equals(conditionalExpression.condition)) {
                    return false;
                }
            }
            Node node = this.thenExpr;
            if (node != null ? !node.equals(conditionalExpression.thenExpr) : conditionalExpression.thenExpr != null) {
                return false;
            }
            Node node2 = this.elseExpr;
            // When this node has an else branch, the result is whatever that branch's equals
            // returns.
            if (node2 != null) {
                return node2.equals(conditionalExpression.elseExpr);
            }
            // Both else branches being null counts as equal.
            if (conditionalExpression.elseExpr == null) {
                int next3 = depthCounter + 115;
                tempCounter = next3 % 128;
                int next4 = depthCounter + 5;
                tempCounter = next4 % 128;
                if (next4 % 2 != 0) {
                    try {
                        int nullLength = ((Object[]) null).length;
                        return true;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = depthCounter + 43;
        tempCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int quotient = 27 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Combines the three hashes as (h(condition)*31 + h(then))*31 + h(else), with null parts
        // as 0 and int overflow wrapping. For example, hashes 1, 2 and 3 give 33*31+3 = 1026.
        int hashCode = this.condition != null ? this.condition.hashCode() : 0;
        int combined = (hashCode * 31 + (this.thenExpr != null ? this.thenExpr.hashCode() : 0)) * 31;
        int elseHash = 0;
        if (this.elseExpr != null) {
            int next2 = depthCounter + 105;
            tempCounter = next2 % 128;
            int parity2 = next2 % 2;
            elseHash = this.elseExpr.hashCode();
        } else {
            int next2 = tempCounter + 53;
            depthCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        int result = combined + elseHash;
        int next3 = tempCounter + 121;
        depthCounter = next3 % 128;
        int parity3 = next3 % 2;
        return result;
    }

    /**
     * Returns the inherited hashCode from Node, bypassing the override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
