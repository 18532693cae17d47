/*
 * Wraps an optional expression as a tree node. Evaluating it resolves the wrapped expression in
 * the given scope and context, or gives a Value holding null when none is set. Equality and hash
 * codes follow the wrapped expression, and the text form appends a suffix that decodeString
 * rebuilds from a stored literal.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public class Inverter extends Node {
    /**
     * Table, offset and mode flags read by decodeString; nothing here reassigns them, so its byte
     * branch is the one that runs.
     */
    private static int shift = 44;
    private static char[] alphabet = {'g'};
    private static boolean readsChars = true;
    private static boolean readsBytes = true;

    private Expression inner;

    public Inverter(Expression inner) {
        this.inner = inner;
    }

    final Expression getInner() {
        return inner;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        if (inner == null) {
            return new Value(null);
        }
        return inner.resolve(scope, context);
    }

    @Override
    public String toString() {
        if (inner == null) {
            return decodeString(127, null, null, "\u0081").intern();
        }
        return inner + decodeString(127, null, null, "\u0081").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Inverter inverter = (Inverter) o;

        return inner != null ? inner.equals(inverter.inner) : inverter.inner == null;

    }

    @Override
    public int hashCode() {
        // Zero for a missing expression, matching equals, where two empty instances are equal.
        return inner != null ? inner.hashCode() : 0;
    }

    /**
     * Walks the input from last element to first; each element, offset by base, indexes the table,
     * and that char minus shift becomes the next output char. ISO-8859-1 gives one signed byte per
     * char, so chars above 127 arrive negative before base is added.
     */
    private static String decodeString(int base, int[] codes, String chars, String data) {
        byte[] dataBytes = data != null ? data.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] charCodes = chars != null ? chars.toCharArray() : null;
        char[] table = alphabet;
        int delta = shift;
        // the source of the reversed lookup indices depends on the mode flags
        if (!readsBytes) {
            if (readsChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charCodes[length - 1 - i] - base] - delta);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - base] - delta);
            }
            return new String(result);
        }
        int length = dataBytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[dataBytes[length - 1 - i] + base] - delta);
        }
        return new String(result);
    }
}
