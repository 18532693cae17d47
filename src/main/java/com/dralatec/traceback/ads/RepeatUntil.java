package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class RepeatUntil extends Node {

    private static char[] alphabet = {59, 111, 104, 106, 104, 66, 36, 16, 37};

    private Expression condition;
    private Node body;

    public RepeatUntil(Expression condition, Node body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 ctx) {
        while (true) {
            if (condition.resolve(scope, ctx).toBoolean()) {
                Value lastReachable = body.evaluate(scope, ctx);
                if (!lastReachable.isBreak()) {
                    if (!lastReachable.isReturn()) {
                        continue;
                    }
                    return lastReachable;
                }
            }
            return new Value(null);
        }
    }

    @Override
    public final String toString() {
        return decodeString(new int[]{0, 7, 0, 0}, false, "\u0001\u0001\u0001\u0001\u0001\u0001\0").intern() + condition
                + decodeString(new int[]{7, 2, 1, 0}, true, "\u0001\u0001").intern() + body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RepeatUntil that = (RepeatUntil) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }
        return body != null ? body.equals(that.body) : that.body == null;
    }

    @Override
    public final int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    private static String decodeString(int[] params, boolean reverse, String data) {
        byte[] dataBytes = data != null ? data.getBytes(StandardCharsets.ISO_8859_1) : null;
        int offset = params[0];
        int length = params[1];
        int subtrahend = params[2];
        int rotation = params[3];
        char[] result = alphabet;
        char[] slice = new char[length];
        System.arraycopy(result, offset, slice, 0, length);
        result = slice;
        if (dataBytes != null) {
            char[] built = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (dataBytes[index] == 1) {
                    built[index] = (char) ((slice[index] << 1) + 1 - previous);
                } else {
                    built[index] = (char) ((slice[index] << 1) - previous);
                }
                previous = built[index];
            }
            result = built;
        }
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            System.arraycopy(temp, 0, result, length - rotation, rotation);
            System.arraycopy(temp, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            char[] built = new char[length];
            for (int index = 0; index < length; index++) {
                built[index] = (char) (result[length - index - 1]);
            }
            result = built;
        }
        if (subtrahend > 0) {
            for (int index = 0; index < length; index++) {
                result[index] -= params[2];
            }

        }
        return new String(result);
    }
}
