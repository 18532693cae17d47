/*
 * Holds a left and a right child Expression for node types that combine two subexpressions, and
 * gives them value-style equality, hashing and text. equals and hashCode look only at the runtime
 * class and the two children, so two nodes of one subclass built from equal children compare equal
 * and hash alike. toString joins the children's text with short pieces that decode3 rebuilds from
 * packed ints through BlockCipher and this class's key table.
 */
package com.dralatec.traceback.ads;

/**
 * An {@link Expression} that relates two {@link Expression}s in the tree.
 */
public abstract class BinaryNode extends Expression {
    private static int slot = 1;
    private static int counter;
    /**
     * decode3 clones this table before each use, so whatever processBlock does with the key it
     * receives never reaches this array.
     */
    private static int[] keyTable = {2145271061, -1754407235, -340325591, -1456045723, 719481452, -56193156, 328265953,
            1114631182, -1336675287, 1053872497, -1922746897, -585007182, 1947186571, -1935517097, -375746620,
            2061640587, -1885608508, 712791868};

    /**
     * Either child may be null for equals and hashCode, which treat null as matching only null and
     * hashing to 0; toString calls toString on both children, so it needs them set.
     */
    private Expression left;

    private Expression right;

    /**
     * Package-private, so only classes in this package can create these nodes; the children are
     * stored as given, without null checks.
     */
    BinaryNode(Expression left, Expression right, SourceLocation location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        int next = counter + 107;
        slot = next % 128;
        Expression expression = left;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int quotient = 49 / 0;
        }
        return expression;
    }

    final Expression getRight() {
        int next = slot + 103;
        counter = next % 128;
        Expression expression = right;
        next = counter + 111;
        slot = next % 128;
        return expression;
    }

    @Override
    public String toString() {
        // Text is the left child, a one-character piece, the right child, then another
        // one-character piece; intern() returns the pooled instance of each decoded piece.
        String result = left.toString() + decode3(new int[]{-280609316, 1339778877}, 1).intern() + right.toString()
                + decode3(new int[]{17253243, 918396723}, 1).intern();
        int next = slot + 9;
        counter = next % 128;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int next = slot + 63;
            counter = next % 128;
            // An exact class match rather than instanceof, so different subclasses holding equal
            // children are never equal.
            if (getClass() == obj.getClass()) {
                BinaryNode other = (BinaryNode) obj;
                if (left != null) {
                    next = slot + 79;
                    counter = next % 128;
                    if (!left.equals(other.left)) {
                        next = slot + 79;
                        counter = next % 128;
                        return false;
                    }
                } else if (other.left != null) {
                    return false;
                }
                if (right != null) {
                    next = counter + 67;
                    slot = next % 128;
                    return right.equals(other.right);
                }
                if (other.right != null) {
                    return false;
                }
                next = counter + 81;
                slot = next % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int next = slot + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int result;
        if (left == null) {
            result = 0;
        } else {
            result = left.hashCode();
            next = counter + 21;
            slot = next % 128;
        }
        // The 31-multiplier combination: a left hash of 2 and a right hash of 5 give 2 * 31 + 5 =
        // 67, with int overflow wrapping silently.
        return result * 31 + (right != null ? right.hashCode() : 0);
    }

    /**
     * Each int yields its high and low 16 bits as two chars, and each four-char block goes through
     * BlockCipher.processBlock with the key copy and the flag false, then is read back in order.
     * Only the first length chars are returned.
     */
    private static String decode3(int[] encoded, int length) {
        int next = slot + 111;
        counter = next % 128;
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        int[] key = keyTable.clone();
        next = counter + 21;
        slot = next % 128;

        // Reads two ints per pass, so encoded must hold an even number of ints or index + 1 runs
        // past its end.
        for (int index = 0; index < encoded.length; index += 2) {
            next = slot + 47;
            counter = next % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            BlockCipher.processBlock(block, key, false);
            decoded[index << 1] = block[0];
            decoded[(index << 1) + 1] = block[1];
            decoded[(index << 1) + 2] = block[2];
            decoded[(index << 1) + 3] = block[3];
        }

        return new String(decoded, 0, length);
    }
}
