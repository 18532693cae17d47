/*
 * An expression node that resolves its source expression in the given scope and stores the
 * unwrapped result in the scope under the target variable's text. It then hands the resolved Value
 * back to the caller. Equality and hashing depend only on the target and source fields, and
 * toString joins them around a separator that decode2 produces.
 */
package com.dralatec.traceback.ads;

public final class Assignment extends Expression {
    public Assignment(Variable name, Expression value,
                      SourceLocation sourceLocation) {
        super(sourceLocation);
        this.target = name;
        this.source = value;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 executionContext) {
        int i = index + 107;
        counter = i % 128;
        // Resolution happens before the store, so the scope receives the plain object from
        // getValue, while the caller still gets the Value wrapper with any flags it carries.
        Value evaluate = source.resolve(scope, executionContext);
        // The scope key is the variable's text, not the Variable object itself.
        scope.put(target.getText(), evaluate.getValue());
        int i2 = counter + 115;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            ((Assignment) null).baseHashCode();
            return evaluate;
        }
        return evaluate;
    }

    @Override
    public final String toString() {
        // The separator is the first three of the four characters that decode2 yields from one
        // pair of ints.
        String text = new StringBuilder().append(target)
                .append(decode2(new int[]{-527895304, -267001459}, 3).intern())
                .append(source).toString();
        int i = index + 105;
        counter = i % 128;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so instances of other Expression types never compare
        // equal even when their fields match.
        if (obj != null && getClass() == obj.getClass()) {
            Assignment other = (Assignment) obj;
            // Target comparison is null-safe: two null targets count as equal, while one null and
            // one non-null target make the objects unequal.
            Variable nVar = target;
            if (nVar != null) {
                int i = counter + 45;
                index = i % 128;
                if (i % 2 == 0) {
                    boolean equals = nVar.equals(other.target);
                    int length = ((Object[]) null).length;
                    if (!equals) {
                        return false;
                    }
                } else if (!nVar.equals(other.target)) {
                    return false;
                }
            } else if (other.target != null) {
                return false;
            }
            // Once the targets match, a non-null source decides the result through its own equals.
            Expression a7 = source;
            if (a7 != null) {
                return a7.equals(other.source);
            }
            // Both sources null, together with matching targets, means the assignments are equal.
            if (other.source == null) {
                int i = index + 61;
                counter = i % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = index + 39;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int hashCode;
        if (target == null) {
            hashCode = 0;
        } else {
            hashCode = target.hashCode();
            int i4 = counter + 5;
            index = i4 % 128;
        }
        // Null fields contribute 0 to the usual 31-based combination: a target hashing to 2 with a
        // null source gives 2 * 31 + 0 = 62.
        return hashCode * 31 + (source != null ? source.hashCode() : 0);
    }

    // Decodes an encoded string literal block by block with the cipher keys.
    private static String decode2(int[] _inputs, int _inputLen) {
        int i1 = index + 13;
        counter = i1 % 128;
        char[] block = new char[4];
        // Each input int yields two 16-bit chars, so the buffer is twice the input length, and the
        // loop consumes ints in pairs; an odd-length input would index past the end at
        // _inputs[next].
        char[] result = new char[_inputs.length << 1];
        // processBlock works on a copy of the key table, so the static array itself is never
        // passed to it.
        int[] keysCopy = keys.clone();
        int inputOff = 0;
        while (inputOff < _inputs.length) {
            // The shift takes the high 16 bits of the int and the plain cast takes the low 16
            // bits.
            block[0] = (char) (_inputs[inputOff] >> 16);
            block[1] = (char) _inputs[inputOff];
            int next = inputOff + 1;
            block[2] = (char) (_inputs[next] >> 16);
            block[3] = (char) _inputs[next];
            BlockCipher.processBlock(block, keysCopy, false);
            // The output offset is double the input offset because every input int becomes two
            // chars.
            int outputOff = inputOff << 1;
            result[outputOff] = block[0];
            result[outputOff + 1] = block[1];
            result[outputOff + 2] = block[2];
            result[outputOff + 3] = block[3];
            inputOff += 2;
            int i6 = index + 51;
            counter = i6 % 128;
        }
        // Only the first _inputLen chars are kept, so _inputLen must not exceed twice the input
        // length.
        String str = new String(result, 0, _inputLen);
        int i4 = index + 45;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Assignment) null).baseHashCode();
            return str;
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Variable whose text names the scope entry that evaluate writes.
     */
    private Variable target;
    /**
     * Expression whose resolved value is stored.
     */
    private Expression source;

    static private int index = 1;
    static private int counter = 0;
    static private int[] keys = {1829279566, 803210481, -1156638823, -1552468968, -1077308326, 41356089,
            1495978761, 2107132509, -441191359, -1105573998, -1253369595, -1850488227, 1511462400, -203339871,
            518557417, 1085177823, -644618305, -1303187972};
}
