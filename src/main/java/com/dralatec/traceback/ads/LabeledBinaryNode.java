/*
 * Base for two-child nodes whose text shows a label between the children, with each subclass
 * supplying that label through getLabel. toString prints left, separator, label, separator, right,
 * and decode4 rebuilds the separator from packed ints and this class's key table. equals and
 * hashCode use only the runtime class and the two children, never the label, and treat a null
 * child as equal only to null and hashing to 0.
 */
package com.dralatec.traceback.ads;

/**
 * An {@link Expression} that relates two {@link Expression}s in the tree under a label.
 */
public abstract class LabeledBinaryNode extends Expression {
    private static int slot = 1;
    private static int counter;
    /**
     * Cloned by decode4 before each use, so what processBlock does with its key array never
     * reaches this table.
     */
    private static int[] keyTable = {-328857025, -730266225, 915742665, -708397013, 83000726, 1940661945, 1981816812,
            537270316, 1836319244, 280177541, -741133277, 1604350276, -1133301713, 1244246863, -808268661, 208278367,
            283562769, 980817081};

    private Expression left;

    private Expression right;

    /**
     * Public, unlike BinaryNode's constructor, so classes outside this package can extend it; the
     * children are stored as given, without null checks.
     */
    public LabeledBinaryNode(Expression left, Expression right, SourceLocation location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        int next = counter + 13;
        slot = next % 128;
        Expression expression = left;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int quotient = 65 / 0;
        }
        return expression;
    }

    public final Expression getRight() {
        int next = counter + 99;
        slot = next % 128;
        Expression local = right;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int quotient = 55 / 0;
        }
        next = slot + 113;
        counter = next % 128;
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException
            int quotient = 78 / 0;
        }
        return local;
    }

    @Override
    public String toString() {
        // Both separators come from the same packed pair, so the label is framed by the same
        // character on each side. Null children print as null, and getLabel is called each time.
        String result = left + decode4(new int[]{489896607, -456691529}, 1).intern() + getLabel()
                + decode4(new int[]{489896607, -456691529}, 1).intern() + right;
        int next = slot + 39;
        counter = next % 128;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // An exact class match, so a different subclass with equal children never compares
            // equal; the label itself is never compared.
            if (obj != null && getClass() == obj.getClass()) {
                LabeledBinaryNode other = (LabeledBinaryNode) obj;
                if (left != null) {
                    int next = counter + 67;
                    slot = next % 128;
                    if (!left.equals(other.left)) {
                        return false;
                    }
                } else if (other.left != null) {
                    return false;
                }
                if (right != null) {
                    int next = slot + 111;
                    counter = next % 128;
                    return right.equals(other.right);
                }
                // With a null right child, equality holds only when the other node's right child
                // is null too.
                return other.right == null;
            }
            return false;
        }
        int next = counter + 75;
        slot = next % 128;
        boolean result = next % 2 != 0;
        next = counter + 55;
        slot = next % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int leftHash;
        if (left != null) {
            int next = slot + 77;
            counter = next % 128;
            leftHash = left.hashCode();
            if (next % 2 != 0) {
                // always throws NullPointerException
                ((LabeledBinaryNode) null).superHashCode();
            }
        } else {
            leftHash = 0;
        }
        // Left hash times 31 plus right hash: children hashing to 10 and 4 give 10 * 31 + 4 = 314,
        // and a null left child leaves just the right hash.
        int result = leftHash * 31;
        int rightHash = 0;
        if (right != null) {
            int next = slot + 93;
            counter = next % 128;
            rightHash = right.hashCode();
        } else {
            int next = counter + 43;
            slot = next % 128;
        }
        return result + rightHash;
    }

    /**
     * Splits each int into high and low 16-bit chars, sends each four-char block to
     * BlockCipher.processBlock with a copy of keyTable and the flag false, and copies the block
     * back out in order. It keeps only the first length chars, and encoded must hold an even
     * number of ints.
     */
    private static String decode4(int[] encoded, int length) {
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        int[] key = keyTable.clone();

        for (int index = 0; index < encoded.length; index += 2) {
            int next = slot + 11;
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
            next = counter + 1;
            slot = next % 128;
        }

        return new String(decoded, 0, length);
    }

    /**
     * The text toString places between the children; subclasses decide it, and equals and hashCode
     * ignore it.
     */
    public abstract String getLabel();

    private int superHashCode() {
        return super.hashCode();
    }
}
