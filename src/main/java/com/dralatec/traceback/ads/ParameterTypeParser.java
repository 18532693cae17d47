/*
 * An interpreter function that parses its argument list into an expression and accepts the result
 * only if it is a TextValue or a Variable, returning that expression unchanged. For any other
 * expression it reports a syntax error through the interpreter and returns null. The message for
 * that error is built by decodeString, which maps each encoded character through a static table
 * and writes the results in reverse order.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.List;

final class ParameterTypeParser implements Interpreter.Function {
    ParameterTypeParser(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public final Object call(List arguments) {
        // The interpreter's static helper builds the expression from the raw argument list.
        Expression obj = Interpreter.parseExpression(interpreter, arguments);
        if (!(obj instanceof TextValue)) {
            int i = index + 27;
            counter = i % 128;
            if (i % 2 != 0) {
                // A Variable is accepted as well as a TextValue; both branches test the same
                // condition.
                if (obj instanceof Variable) {
                    int i1 = counter + 105;
                    index = i1 % 128;
                    return obj;
                }
            } else {
                boolean isVariable = obj instanceof Variable;
                int length = ((Object[]) null).length;
                if (isVariable) {
                    int i1 = counter + 105;
                    index = i1 % 128;
                    return obj;
                }
            }
            // The error text is the decoded message followed by the rejected expression's string
            // form, and null is returned after the report.
            Interpreter.syntaxError(interpreter,
                    decodeString(127,
                            null,
                            null,
                            "\u0088\u0086\u008e\u008d\u0088\u0086\u008c\u008b\u0088\u0084\u0083\u008a\u0086\u0088\u0089"
                            + "\u0088\u0087\u0084\u0086\u0085\u0084\u0083\u0082\u0081").intern() + obj);
            return null;
        }
        // A TextValue reaches this point directly and is returned as parsed.
        int i = counter + 105;
        index = i % 128;
        return obj;
    }

    // Decodes an encoded string literal from bytes, chars or ints, depending on the static flags.
    private static String decodeString(int i,
                                       int[] iArr,
                                       String arr,
                                       String str2) {
        try {
            byte[] byteData = null;
            int i1 = index + 17;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                ((ParameterTypeParser) null).baseHashCode();
                if (str2 != null) {
                    // ISO-8859-1 maps each char below 256 to exactly one byte, so the byte array
                    // has the same length as the input string.
                    byteData = str2.getBytes("ISO-8859-1");
                }
            } else if (str2 != null) {
                byteData = str2.getBytes("ISO-8859-1");
            }
            char[] strTable = arr != null ? arr.toCharArray() : null;
            char[] table = chars;
            int i3 = num;
            // Because bytes is true and never reassigned in this class, the byte path runs and the
            // char and int paths below are not reached.
            if (bytes) {
                int length = byteData.length;
                char[] cArr2 = new char[length];
                int i4 = counter + 49;
                index = i4 % 128;
                for (int position = 0; position < length; position++) {
                    int i5 = index + 67;
                    counter = i5 % 128;
                    // The output is built in reverse: for a 3-byte input, position 0 reads byte 2
                    // and position 2 reads byte 0. Each signed byte is shifted by i to index the
                    // table, and num is subtracted from the table entry.
                    cArr2[position] =
                            (char) (table[byteData[(length - 1) - position] + i] - i3);
                }
                return new String(cArr2);
            }
            if (str) {
                int i4 = index + 93;
                counter = i4 % 128;
                int length2 = strTable.length;
                char[] cArr = new char[length2];
                for (int position = 0; position < length2; position++) {
                    // The char path uses the same reversed walk but subtracts i from the char
                    // instead of adding it.
                    cArr[position] =
                            (char) (table[strTable[(length2 - 1) - position] - i] - i3);
                }
                return new String(cArr);
            }
            int length3 = iArr.length;
            char[] cArr4 = new char[length3];
            for (int position = 0; position < length3; position++) {
                int i5 = index + 75;
                counter = i5 % 128;
                cArr4[position] =
                        (char) (table[iArr[(length3 - 1) - position] - i] - i3);
            }
            String result = new String(cArr4);
            int i4 = counter + 41;
            index = i4 % 128;
            return result;
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is passed on through rethrow rather than declared by
            // this method.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original checked exception propagates unchanged. The RuntimeException return type lets
        // callers write throw rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Interpreter used both to parse the arguments and to report errors.
     */
    private Interpreter interpreter;

    static private int counter = 1;
    static private int index;
    /**
     * Offset subtracted from every table entry during decoding.
     */
    static private int num = 193;
    static private char[] chars = {'\u0106', '\u0139', '\u0131', '\u0126', '\u0124', '\u0135', '\u0125',
            '\u00e1', '\u0122', '\u013a', '\u0123', '\u0136', '\u0128', '\u0130'};
    /**
     * These two flags choose between the byte, char and int decoding paths.
     */
    static private boolean bytes = true;
    static private boolean str = true;
}
