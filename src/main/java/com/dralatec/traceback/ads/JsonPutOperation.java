/*
 * Evaluates an indexed write. It resolves the key, then the value, then the container, and stores
 * the value in a JSONObject under a String key, in a JSONArray or List at an integer index, in a
 * Map under the raw key, or in an Object array slot. Once the container is being resolved, every
 * path returns the resolved value, including unsupported containers and caught exceptions, which
 * are logged. toString, equals and hashCode extend the BinaryNode versions with the value
 * expression, and log text is produced by decodeChars, which runs pairs of chars through
 * XteaCipher.decipher with four static key chars.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPutOperation extends
        BinaryNode {

    /**
     * Set once by the constructor; equals and hashCode allow it to be null, but evaluate and
     * toString call methods on it.
     */
    private Expression valueExpr;

    private static int counter4 = 1;
    private static int state4;

    /**
     * keyA through keyD are passed to XteaCipher.decipher in the order keyC, keyB, keyD, keyA.
     */
    private static char keyA = 22452;
    private static char keyB = 13633;
    private static char keyC = 19133;
    private static char keyD = 4533;


    /**
     * Specifies the container, key and value operands for this binary operation.
     *
     * @param left   the container operand.
     * @param right  the key or index operand.
     * @param value  the value to assign when performing "put" operations on a container.
     * @param source the source-code coordinates for this expression.
     */
    public JsonPutOperation(Expression left, Expression right,
            Expression value, SourceLocation source) {
        super(left, right, source);
        valueExpr = value;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 rig) {
        // Resolve the key.
        Value rightVal = getRight().resolve(scope, rig);
        // Resolve the value to store.
        Value valueVal = valueExpr.resolve(scope, rig);
        // Key and value are both resolved before the container, so they are evaluated even when
        // the container turns out to be unsupported, and exceptions they throw are not caught
        // here.
        try {
            // Resolve the container.
            Object parent = getLeft().resolve(scope, rig).getValue();
            // With org.json, putting a null value under a key removes that key from the object.
            if (parent instanceof JSONObject) {
                ((JSONObject) parent).put((String) rightVal.getValue(), valueVal.getValue());
                state4 = (counter4 + 55) % 128;
                return valueVal;
            }
            // JSONArray.put with an index past the current end pads the array with nulls up to
            // that index.
            if (parent instanceof JSONArray) {
                ((JSONArray) parent).put(rightVal.toNumber().intValue(),
                        valueVal.getValue());
                state4 = (counter4 + 99) % 128;
                return valueVal;
            }
            if (parent instanceof Map) {
                ((Map) parent).put(rightVal.getValue(), valueVal.getValue());
                return valueVal;
            }
            // List.set only replaces an existing element; an index equal to or beyond the size
            // throws, is logged below, and the value is still returned.
            if (parent instanceof List) {
                ((List) parent)
                        .set(rightVal.toNumber().intValue(),
                                valueVal.getValue());
                return valueVal;
            }
            // A null container throws NullPointerException on getClass and is handled by the
            // catch.
            if (!parent.getClass().isArray()) {
                // Unsupported container.
                TraceLogger.logError(rig.getLogTag(), decodeChars("\u9450\u2c92\u4fc4\ub4b4\uc000\ub19c\u3026\ue057\u8b8e\u5a2e"
                        + "\ubca1\ubb70\u1a4b\u502e").intern() + this
                        + this.describe() + decodeChars("\u7e50\uada6\u929d\ua89b\uec72\u3a13\u5993\ua377\ub4ca\u4699"
                                + "\u17c2\u4339\u87fb\ue99c\ubc6a\uf9d2\ub250\u8a91\u7e4f\ub16f").intern() + parent, null);
                return valueVal;
            }
            // Past this check the container is an array, but the Object[] cast fails for primitive
            // arrays, and storing an element of the wrong type raises ArrayStoreException; both
            // are caught and logged.
            int check = counter4 + 39;
            state4 = check % 128;
            ((Object[]) parent)[rightVal.toNumber().intValue()] =
                    valueVal.getValue();
            if (check % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return valueVal;
        } catch (Exception t) {
            // Because the catch still returns valueVal, a caller cannot tell from the result
            // whether the store happened.
            TraceLogger.logError(rig.getLogTag(), decodeChars("\u9450\u2c92\u4fc4\ub4b4\uc000\ub19c\u3026\ue057\u8b8e\u5a2e"
                    + "\ubca1\ubb70\u1a4b\u502e").intern() + this
                    + this.describe(), t);
            return valueVal;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // The text of the write is the BinaryNode text, then a decoded separator, then the value
        // expression's text.
        String result = new StringBuilder().append(super.toString())
                .append(decodeChars("\ue8ba\u8690\uc48a\ua17b").intern())
                .append(valueExpr.toString()).toString();
        counter4 = (state4 + 17) % 128;
        return result;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object obj) {
        int step = state4 + 47;
        counter4 = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this == obj) {
            int check = state4 + 105;
            counter4 = check % 128;
            return check % 2 != 0;
        }
        if (obj != null) {
            state4 = (counter4 + 7) % 128;
            // Classes must match exactly, so a subclass instance never compares equal.
            if (getClass() == obj.getClass()) {
                if (!super.equals(obj)) {
                    return false;
                }
                JsonPutOperation that = (JsonPutOperation) obj;
                // Value expressions are compared by equals, and a null valueExpr equals only
                // another null.
                if (valueExpr != null) {
                    counter4 = (state4 + 107) % 128;
                    return valueExpr.equals(that.valueExpr);
                }
                if (that.valueExpr == null) {
                    int check = counter4 + 51;
                    state4 = check % 128;
                    if (check % 2 != 0) {
                        int trap = 84 / 0;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        state4 = (counter4 + 99) % 128;
        // The superclass hash is multiplied by 31 and the value hash is added, with 0 for a null
        // valueExpr, which matches the fields that equals compares.
        int result = super.hashCode() * 31;
        int valueHash = 0;
        if (valueExpr != null) {
            counter4 = (state4 + 49) % 128;
            valueHash = valueExpr.hashCode();
        }
        return result + valueHash;
    }

    // Deciphers the text two chars at a time; the first decoded char holds the length.
    private static String decodeChars(String str) {
        Object source = str;
        int step = counter4 + 15;
        state4 = step % 128;
        if (step % 2 != 0) {
            int trap = 97 / 0;
        }
        if (str != null) {
            source = str.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] rBlock = new char[chars.length];
        char[] newBlock = new char[2];
        counter4 = (state4 + 107) % 128;
        for (int a = 0; a < chars.length; a += 2) {
            counter4 = (state4 + 71) % 128;
            newBlock[0] = chars[a];
            newBlock[1] = chars[a + 1];
            XteaCipher.decipher(newBlock, keyC, keyB, keyD, keyA);
            rBlock[a] = newBlock[0];
            rBlock[a + 1] = newBlock[1];
        }
        // The text starts after the length char, so an encoded string of 14 chars can yield at
        // most 13 chars of text.
        return new String(rBlock, 1, rBlock[0]);
    }
}
