/*
 * Runs a reflective call on a class taken from a call argument list: the class comes first, then
 * optional argument values and optional parameter types, and these are handed to ReflectionHelper.
 * A failure is logged with the class, arguments and types, and the result becomes null. The log
 * text is rebuilt from slices of a shared character table by decodeString.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Performs calls of static methods.
 * Arguments: [Class] classRef, [List<Object>] args, [List<Class>] argTypes
 *
 */
public final class ReflectionCaller extends CallArgs {
    /**
     * Runs static method.
     */
    public static Object invokeMethod(Context2 context, List<Object> list) {
        Class clazz = getArg(list, 0, Class.class);

        List args = new ArrayList();
        // With only the class given, args stays an empty list rather than null.
        if (list.size() > 1) {
            args = getArg(list, 1, List.class);
        }

        List<Class> argTypes = null;
        if (list.size() > 2) {
            argTypes = getArg(list, 2, List.class);
        }

        Object ret = null;
        try {
            // With no third element there are no explicit types, so newInstance gets only the
            // values.
            if (argTypes == null) {
                ret = ReflectionHelper.newInstance(clazz, args);
            } else {
                // toArray fills the presized array, so the types keep the list's order.
                Class[] targs = new Class[argTypes.size()];
                argTypes.toArray(targs);
                ret = ReflectionHelper.createInstance(clazz, args, targs);
            }
        } catch (Exception e) {
            // Exceptions are not rethrown, so callers see null both here and when the helper
            // itself returns null.
            TraceLogger.logError(context.getConnector().getTag(), decodeString(new int[]{0, 20, 0, 0}, false, null).intern() +
                    clazz.getName() +
                    decodeString(new int[]{20, 16, 0, 0}, true, null).intern() +
                    args +
                    (argTypes != null ? decodeString(new int[]{36, 10, 0, 0}, false, null).intern() +
                    argTypes : ""), e);
            ret = null;
        }

        return ret;
    }

    private static String decodeString(int[] params, boolean isReversed, String str) {
        byte[] flipBuf = null;
        if (str != null) {
            try {
                flipBuf = str.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
        }

        int mask     = params[0];
        int length   = params[1];
        int rotation = params[2];
        int reverse  = params[3];

        // The params give the start offset in table, the length, a per-char subtraction and a
        // left-rotation count.
        char[] name = new char[length];
        System.arraycopy(table, mask, name, 0, length);
        char[] flip = name;

        if (flipBuf != null) {
            flip = new char[length];
            char seed = 0;
            for (int i = 0; i < length; i++) {
                if (flipBuf[i] == 1) {
                    // Each output char is twice the table char, plus one when the flipBuf byte is
                    // 1, minus the previous output char.
                    flip[i] = (char) ((name[i] << 1) + 1 - seed);
                } else {
                    flip[i] = (char) ((name[i] << 1) - seed);
                }

                seed = flip[i];
            }
        }

        if (reverse > 0) {
            char[] name2 = new char[length];
            System.arraycopy(flip, 0, name2, 0, length);
            // Rotates left by reverse: for length 5 and reverse 2, "abcde" becomes "cdeab".
            System.arraycopy(name2, 0, flip, length - reverse, reverse);
            System.arraycopy(name2, reverse, flip, 0, length - reverse);
        }

        char[] flip2 = flip;
        if (isReversed) {
            flip2 = new char[length];
            for (int i = 0; i < length; i++) {
                flip2[i] = flip[length - i - 1];
            }
        }

        if (rotation > 0) {
            for (int i = 0; i < length; i++) {
                // This runs after any reversal and lowers every char by the same amount.
                flip2[i] -= params[2];
            }
        }

        return new String(flip2);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every decodeString call copies its slice from this shared table.
     */
    private static char[] table = new char[]{'F', 'a', 'i', 'l', 'e', 'd', ' ', 't', 'o', ' ', 'c', 'o', 'n', 's', 't', 'r', 'u', 'c', 't', ' ', ' ', 's', 't', 'n', 'e', 'm', 'u', 'g', 'r', 'a', ' ', 'h', 't', 'i', 'w', ' ', ' ', 'o', 'f', ' ', 't', 'y', 'p', 'e', 's', ' '};
}
