/*
 * Wraps one child Expression and evaluates by passing the scope and context straight to that
 * child's resolve method, returning its Value unchanged. Equality and hashing depend only on the
 * child, so wrappers around equal children are equal and share a hash code. toString places the
 * child's text between two one-character pieces that decode5 rebuilds from packed ints using
 * BlockCipher and this class's key table.
 */
package com.dralatec.traceback.ads;

/**
 * An {@link Expression} with a single child to which evaluation is delegated.
 */
public final class DelegatingNode extends Expression {
    private static int slot = 1;
    private static int counter;
    private static int[] keyTable = {-153250545, -2029160968, -1417886054, 2002675617, -1624651635, -1361210685,
            -432518805, 2040200799, -841211528, -1375953164, 359290650, 821318267, -1042041635, 252385264, 1075503167,
            -1326219182, 1035510327, -7741892};

    /**
     * equals and hashCode handle a null child, but evaluate calls resolve on it, so evaluation
     * needs it set.
     */
    private Expression child;

    /**
     * @param child
     *            A child {@link Expression}
     */
    public DelegatingNode(Expression child, SourceLocation location) {
        super(location);
        this.child = child;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        int next = counter + 5;
        slot = next % 128;
        // The result comes from the child's resolve, not its evaluate; no new scope or context is
        // created here, so the child sees exactly what the caller passed.
        Value value = child.resolve(scope, context);
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int quotient = 58 / 0;
        }
        next = slot + 13;
        counter = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException
            ((DelegatingNode) null).superHashCode();
        }
        return value;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null child as the text null instead of failing.
        String result = decode5(new int[]{2091252567, 718287169}, 1).intern() + child
                + decode5(new int[]{807394057, 1415526642}, 1).intern();
        int next = counter + 95;
        slot = next % 128;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int next = counter + 23;
            slot = next % 128;
            if (next % 2 == 0) {
                // always throws NullPointerException
                ((DelegatingNode) null).superHashCode();
            }
            // The class is final, so this check matches only other DelegatingNode instances.
            if (getClass() != obj.getClass()) {
                return false;
            }
            DelegatingNode other = (DelegatingNode) obj;
            // Two null children count as equal; a null child never equals a non-null one.
            if (child == null) {
                if (other.child == null) {
                    next = counter + 115;
                    slot = next % 128;
                    return true;
                }
                return false;
            }
            boolean valid = child.equals(other.child);
            next = counter + 3;
            slot = next % 128;
            return valid;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = counter + 27;
        slot = next % 128;
        if (child != null) {
            next = counter + 1;
            slot = next % 128;
            // Returning the child's hash directly, or 0 for a null child, makes this node hash the
            // same as the child it wraps.
            int hash = child.hashCode();
            if (next % 2 == 0) {
                // deliberately throws ArithmeticException
                int quotient = 16 / 0;
            }
            return hash;
        }
        next = counter + 93;
        slot = next % 128;
        return 0;
    }

    /**
     * Splits each int into its high and low 16-bit chars, passes each four-char block to
     * BlockCipher.processBlock with a fresh copy of keyTable and the flag false, reads the block
     * back in order, and keeps the first length chars. encoded needs an even number of ints
     * because each pass reads two.
     */
    private static String decode5(int[] encoded, int length) {
        int next = counter + 115;
        slot = next % 128;
        char[] block;
        int size;
        if (next % 2 == 0) {
            block = new char[3];
            size = encoded.length;
        } else {
            block = new char[4];
            size = encoded.length << 1;
        }
        char[] decoded = new char[size];
        int[] key = keyTable.clone();

        for (int index = 0; index < encoded.length; index += 2) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            BlockCipher.processBlock(block, key, false);
            decoded[index << 1] = block[0];
            decoded[(index << 1) + 1] = block[1];
            decoded[(index << 1) + 2] = block[2];
            decoded[(index << 1) + 3] = block[3];
            next = slot + 67;
            counter = next % 128;
        }

        return new String(decoded, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
