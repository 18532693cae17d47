/*
 * Provides a shared Expression with a location built from an empty string and -1, whose evaluation
 * returns a new Value wrapping null. The static initializer fills the char table first and then
 * creates the instance that getInstance hands out. toString builds its text through decodeChars
 * from that table. The counters are static and shared by all callers.
 */
package com.dralatec.traceback.ads;

public final class EmptyExpression extends Expression {
    /**
     * Assigned once, in the static initializer.
     */
    private static EmptyExpression instance;
    private static int altCounter;
    private static int counter;
    private static char[] encodedChars;

    static {
        counter = 1;
        // Runs before the instance is created, so encodedChars is set before any toString call.
        initChars();
        instance = new EmptyExpression();
        int next = altCounter + 5;
        counter = next % 128;
        int parity = next % 2;
    }

    public EmptyExpression() {
        // Every instance, including any made outside getInstance, gets this same kind of location.
        super(SourceLocation.of("", -1));
    }

    /**
     * Synchronized on the class object.
     */
    public static synchronized EmptyExpression getInstance() {
        int next = altCounter + 93;
        counter = next % 128;
        EmptyExpression emptyExpression;
        if (next % 2 != 0) {
            emptyExpression = instance;
        } else {
            emptyExpression = instance;
            try {
                ((EmptyExpression) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return emptyExpression;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context2) {
        // Each call returns a fresh Value.
        Value value = new Value(null);
        int next = counter + 15;
        altCounter = next % 128;
        if ((next % 2 != 0 ? 'c' : 28) != 'c') {
            return value;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int next = altCounter + 77;
        counter = next % 128;
        int parity = next % 2;
        String intern = decodeChars(new int[]{0, 0, 0, 0}, true, "").intern();
        int next2 = counter + 123;
        altCounter = next2 % 128;
        int parity2 = next2 % 2;
        return intern;
    }

    // Decodes a string from the shared char table; the layout gives offset, length, shift and rotation
    private static String decodeChars(int[] layout, boolean flip, String countDataString) {
        try {
            // The bytes of countDataString choose a mode for each char; a null string skips the
            // differencing step. ISO-8859-1 gives one byte per char, and the string must be at
            // least length long.
            byte[] bytes = countDataString != null ? countDataString.getBytes("ISO-8859-1") : null;
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = encodedChars;
            char[] source = new char[length];
            // Copies the slice starting at layout[0] with length layout[1]; a slice outside the
            // table throws, and sneakyThrow rethrows the exception.
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        int next = counter + 55;
                        altCounter = next % 128;
                        int parity = next % 2;
                        // Each output char is (source << 1) plus the mode bit minus the previous
                        // output. For example, source 50 with bit 1 after 0 gives 101, and then
                        // source 60 with bit 0 gives 120 - 101 = 19.
                        decoded[i] = (char) (((source[i] << 1) + 1) - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            // In this branch the array is rotated left by rotation places: for length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                int next = counter + 109;
                altCounter = next % 128;
                if (next % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 1, length);
                    System.arraycopy(copy, 1, decoded, length >> rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 1, length / rotation);
                }
            }
            char[] result;
            // When flip is true the array is reversed into a new one: result[i] =
            // decoded[length-1-i].
            if ((flip ? 'J' : 'L') != 'L') {
                result = new char[length];
                int next = counter + 69;
                altCounter = next % 128;
                int parity = next % 2;
                for (int i = 0; i < length; i++) {
                    int next2 = altCounter + 81;
                    counter = next2 % 128;
                    int parity2 = next2 % 2;
                    result[i] = decoded[(length - i) - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int next = counter + 41;
                altCounter = next % 128;
                int i = (next % 2 == 0 ? 1 : 0) ^ 1;
                while (i < length) {
                    int next2 = altCounter + 71;
                    counter = next2 % 128;
                    if (next2 % 2 == 0) {
                        result[i] >>= layout[5];
                        i += 61;
                        continue;
                    }
                    // Subtracts layout[2] from the char.
                    result[i] -= layout[2];
                    i++;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including an unsupported encoding, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    static void initChars() {
        // Replaces the table with an empty array, and decodeChars copies from the current table at
        // call time.
        encodedChars = new char[]{};
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without being declared. The method
        // never returns, and its return type lets callers write throw.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
