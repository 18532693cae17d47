/*
 * Evaluates a short-circuit boolean AND of two operand expressions and wraps the outcome in a
 * boxed Boolean Value, with its label text produced by the decoder below.
 */
package com.dralatec.traceback.ads;

public final class LogicalAnd extends LabeledBinaryNode {
    private static long key = 7063782131035163811L;

    public LogicalAnd(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        boolean leftValue = getLeft().resolve(scope, context).toBoolean();
        boolean result = false;
        // The right operand is resolved only when the left one is true, so its side effects are
        // skipped otherwise.
        if (leftValue && getRight().resolve(scope, context).toBoolean()) {
            result = true;
        }
        return new Value(Boolean.valueOf(result));
    }

    @Override
    public final String getLabel() {
        return decodeKey("\u3a7b\u76fe\u3873").intern();
    }

    // Decodes an obfuscated string constant; the first char is the per-string key.
    private static String decodeKey(String k) {
        char[] chars = k != null ? k.toCharArray() : null;
        char key1 = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int x = 1; x < chars.length; x++) {
            // Each char at position x is XORed with x times the leading char and with the static
            // long key, and the char cast keeps the low 16 bits. The output is one char shorter
            // than the input.
            decoded[x - 1] = (char) (int) (chars[x] ^ x * key1 ^ key);
        }
        return new String(decoded);
    }
}
