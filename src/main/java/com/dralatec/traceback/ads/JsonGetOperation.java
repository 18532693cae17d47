/*
 * Evaluates an indexed read. The key operand is resolved first, then the container operand, and
 * the entry is read from a JSONObject by String key, from a JSONArray, List or Java array by
 * integer index, or from a Map by the raw key value. An unsupported container, or any exception
 * thrown while reading, is logged through TraceLogger with the node's text, and the result falls
 * back to a Value holding null. Log messages are rebuilt at run time by decodeWithKey, and the
 * static counters it and evaluate update are not read by the container lookup itself.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Designed to obtain a value for a specified field in a given container.
 */
public final class JsonGetOperation extends
        BinaryNode {

    private static int counter5 = 1;

    private static char keyChar = 51499;

    private static long seed;
    private static int stateB;

    private static int mask;

    /**
     * Specifies the container and key operands for this binary operation.
     *
     * @param left   the container operand.
     * @param right  the key or index operand.
     * @param source the source-code coordinates for this expression.
     */
    public JsonGetOperation(Expression left, Expression right,
                            SourceLocation source) {
        super(left, right, source);
    }

    @Override
    public final Value evaluate(Scope scope, Context2 rig) {
        // Resolve the key.
        Value rightVal = getRight().resolve(scope, rig);
        // The key is resolved outside the try block, so an exception from key resolution is not
        // logged here and reaches the caller.
        try {
            // Resolve the container.
            Object parent = getLeft().resolve(scope, rig).getValue();
            if (parent instanceof JSONObject) {
                // JSONObject.opt returns null for a missing key instead of throwing; a key value
                // that is not a String fails the cast, and that ClassCastException lands in the
                // catch below.
                Value value = new Value(((JSONObject) parent).opt((String) rightVal.getValue()));
                stateB = (counter5 + 33) % 128;
                return value;
            } else if (parent instanceof JSONArray) {
                // JSONArray.opt yields null for an out-of-range index, whereas the List and array
                // branches throw and end in the catch.
                return new Value(((JSONArray) parent).opt(rightVal.toNumber()
                        .intValue()));
            } else if (parent instanceof Map) {
                Value value = new Value(((Map) parent).get(rightVal.getValue()));
                stateB = (counter5 + 47) % 128;
                return value;
            } else if (parent instanceof List) {
                return new Value(((List) parent).get(rightVal
                        .toNumber().intValue()));
            } else if (parent.getClass().isArray()) {
                // Array.get also reads primitive arrays, returning the element boxed.
                return new Value(
                        Array.get(parent, rightVal.toNumber()
                                .intValue()));
            } else {
                // Unsupported container.
                TraceLogger.logError(rig.getLogTag(), decodeWithKey(
                                0, "\u7401\u3e66\u21b1\u11e6\u7cdc\u78cb\uc817\ue1a8\u1264\uedcc\u4de3\ue439",
                                "\u367f\u03fb\u8675\ubd69", '\u9f37', "\0\0\0\0").intern()
                        + this + this.describe()
                        + decodeWithKey(
                        -938009052, "\ucc55\u017b\u4aac\u9287\u8620\ue68a\u31f4\u42cf\ua082\uae7a\u9c77\u646f"
                                + "\u0fe8\ueac2\u1c13\u8ef9\u6906\ud6ce\ufeb1", "\u0a42\u2973\u3e2b\u0552", '\ud022', "\0\0\0\0").intern()
                        + parent, null);
            }
        } catch (Exception t) {
            // This logs the same leading message as the unsupported-container case, without the
            // container, and passes the exception along.
            TraceLogger.logError(rig.getLogTag(), decodeWithKey(
                            0, "\u7401\u3e66\u21b1\u11e6\u7cdc\u78cb\uc817\ue1a8\u1264\uedcc\u4de3\ue439",
                                "\u367f\u03fb\u8675\ubd69", '\u9f37', "\0\0\0\0").intern()
                    + this + this.describe(), t);
        }
        // Reached only after an unsupported container or a caught exception.
        return new Value(null);
    }

    /**
     * Rebuilds a string of the same length as data: stateText and keyText are copied to working
     * arrays, and each output char is the data char XORed with state[(i + 3) % 4], after
     * CharMixer.mixBlock has updated the state for index i, and with the static seed, mask and
     * keyChar; data, stateText and keyText must all be non-null.
     */
    private static String decodeWithKey(
            int key, String data, String stateText, char key00,
            String keyText
    ) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = null;
        if (stateText != null) {
            int step = counter5 + 55;
            stateB = step % 128;
            stateChars = stateText.toCharArray();
            if (step % 2 != 0) {
                int trap = 55 / 0;
            }
        }
        char[] dataChars = null;
        if (data != null) {
            counter5 = (stateB + 25) % 128;
            dataChars = data.toCharArray();
        }
        char[] state = stateChars.clone();
        char[] key00Chars = keyChars.clone();
        // Only the first state element is mixed with key00 before the loop starts.
        state[0] = (char) (key00 ^ state[0]);
        // The int key is narrowed to its low 16 bits before being added to the third key char, so
        // a key of 0 leaves it unchanged.
        key00Chars[2] += (char) key;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharMixer.mixBlock(state, key00Chars, i);
            // The long seed takes part in the XOR, but the cast back to char keeps only the low 16
            // bits of the result.
            result[i] = (char) (
                    dataChars[i]
                            ^ state[(i + 3) % 4]
                            ^ seed
                            ^ mask
                            ^ keyChar
            );
        }
        String decoded = new String(result);
        stateB = (counter5 + 17) % 128;
        return decoded;
    }
}
