/*
 * Wraps one interpreter result object together with return, break and continue flags that signal
 * control flow. It converts the value to a boolean by truthiness rules and to a Number for the
 * boxed numeric types. When printed, a String value is enclosed by a decoded delimiter.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Value {
    public Value(Object obj) {
        value = obj;
    }

    public final Object getValue() {
        int i = counter + 77;
        index = i % 128;
        Object obj;
        if (i % 2 == 0) {
            obj = value;
        } else {
            obj = value;
            ((Value) null).baseHashCode();
        }
        int i3 = index + 105;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return obj;
        }
        ((Value) null).baseHashCode();
        return obj;
    }

    /**
     * Truthiness rules: null is false, a Boolean gives its own value, an Integer, Long or Double
     * is true when nonzero, a String is true when non-empty, and any other object is true. A
     * Double of -0.0 compares equal to 0.0 and so gives false.
     */
    public final boolean toBoolean() {
        int i = counter + 39;
        index = i % 128;
        if (value == null) {
            return false;
        }
        Object obj = value;
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof Integer) {
            int i2 = counter + 47;
            index = i2 % 128;
            if (((Integer) value).intValue() != 0) {
                int i4 = counter + 117;
                index = i4 % 128;
                return true;
            }
            return false;
        }
        if (obj instanceof Long) {
            if (((Long) obj).longValue() != 0L) {
                int i2 = counter + 3;
                index = i2 % 128;
                int i4 = counter + 41;
                index = i4 % 128;
                if (i4 % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return true;
                }
                return true;
            }
            return false;
        }
        if (obj instanceof Double) {
            return ((Double) obj).doubleValue() != 0.0;
        }
        if (obj instanceof String) {
            int i2 = index + 15;
            counter = i2 % 128;
            // TextUtils.isEmpty treats both null and the empty string as empty.
            return !TextUtils.isEmpty((String) value);
        }
        return true;
    }

    /**
     * Only Integer, Long and Double are returned as numbers; any other object, including a numeric
     * String, or a null value gives null.
     */
    public final Number toNumber() {
        int i = index + 101;
        counter = i % 128;
        Object obj = value;
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (!(obj instanceof Double)) {
            return null;
        }
        int i3 = counter + 67;
        index = i3 % 128;
        Double ret;
        if (i3 % 2 != 0) {
            ret = (Double) value;
            ((Value) null).baseHashCode();
        } else {
            ret = (Double) value;
        }
        int i4 = counter + 43;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
            return ret;
        }
        return ret;
    }

    public final boolean isReturn() {
        int i = counter + 83;
        index = i % 128;
        boolean ret;
        if (i % 2 == 0) {
            ret = this.returnFlag;
        } else {
            ret = this.returnFlag;
            ((Value) null).baseHashCode();
        }
        return ret;
    }

    /**
     * Returns this so a value can be flagged as it is returned.
     */
    public final Value setReturn(boolean b) {
        int i = counter + 85;
        index = i % 128;
        if (i % 2 != 0) {
            this.returnFlag = b;
            ((Value) null).baseHashCode();
        } else {
            this.returnFlag = b;
        }
        int i1 = index + 41;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Value) null).baseHashCode();
            return this;
        }
        return this;
    }

    public final boolean isBreak() {
        int i = counter + 61;
        index = i % 128;
        boolean ret;
        if (i % 2 != 0) {
            ret = this.breakFlag;
            int length = ((Object[]) null).length;
        } else {
            ret = this.breakFlag;
        }
        int i1 = index + 83;
        counter = i1 % 128;
        return ret;
    }

    /**
     * The break flag is only ever set here, never cleared, and this is returned for chaining.
     */
    public final Value markBreak() {
        int i = index + 51;
        counter = i % 128;
        breakFlag = true;
        int i1 = counter + 21;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            return this;
        }
        int length = ((Object[]) null).length;
        return this;
    }

    public final boolean isContinue() {
        int i = index + 65;
        counter = i % 128;
        boolean ret = this.continueFlag;
        int i2 = index + 83;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return ret;
        }
        int i3 = 29 / 0;
        return ret;
    }

    /**
     * Like markBreak, this only sets the flag and returns the same instance.
     */
    public final Value markContinue() {
        int i = index + 21;
        counter = i % 128;
        this.continueFlag = true;
        int i2 = index + 57;
        counter = i2 % 128;
        return this;
    }

    @Override
    public final String toString() {
        int i = index + 47;
        counter = i % 128;
        // Only String values are wrapped; other values go through String.valueOf, so a null value
        // prints as "null".
        if (value instanceof String) {
            String ret = decode(new int[]{2053002692, -1430617126}, 1).intern() +
                    value + decode(new int[]{2053002692, -1430617126}, 1).intern();
            int i2 = counter + 9;
            index = i2 % 128;
            return ret;
        }
        return String.valueOf(value);
    }

    // Decodes an encoded string literal block by block with the cipher keys.
    private static String decode(int[] _inputs, int _inputLen) {
        int i1 = counter + 23;
        index = i1 % 128;
        char[] block = new char[4];
        char[] result = new char[_inputs.length << 1];
        int[] keysCopy = keys.clone();
        // Each pair of ints is split into four 16-bit chars and run through processBlock with a
        // copy of the keys; with _inputLen of 1, only the first decoded char is kept.
        for (int inputOff = 0; inputOff < _inputs.length; inputOff += 2) {
            int i4 = counter + 73;
            index = i4 % 128;
            block[0] = (char) (_inputs[inputOff] >> 16);
            block[1] = (char) _inputs[inputOff];
            int next = inputOff + 1;
            block[2] = (char) (_inputs[next] >> 16);
            block[3] = (char) _inputs[next];
            BlockCipher.processBlock(block, keysCopy, false);
            int outputOff = inputOff << 1;
            result[outputOff] = block[0];
            result[outputOff + 1] = block[1];
            result[outputOff + 2] = block[2];
            result[outputOff + 3] = block[3];
        }
        String str = new String(result, 0, _inputLen);
        int i3 = index + 11;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        int i4 = 81 / 0;
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Set by setReturn and read by isReturn; the break and continue flags below are set by
     * markBreak and markContinue.
     */
    private boolean returnFlag;
    private boolean breakFlag;
    private boolean continueFlag;
    /**
     * Wrapped result object, which may be null.
     */
    private Object value;

    static private int index = 0;
    static private int counter = 1;
    static private int[] keys = {-1281456698, -1409080043, -1157408321, 758500184, 379066948, -1667228448,
            2099829013, -236332086, 1983575708, -745993913, 1926715444, 1836354642, -1298315633, -1062676689,
            1193001495, 1484973121, -1030960439, -691131116};
}
