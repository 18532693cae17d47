/*
 * Loads classes, creates instances and finds methods by reflection, choosing among public
 * constructors and methods by checking the runtime types of argument values against declared
 * parameter types, with widening from boxed primitives. findMethod stores hits in a shared
 * concurrent cache keyed by target class, method name and argument classes, and rechecks a cached
 * method against the actual arguments before returning it. Failures are logged through TraceLogger
 * with texts built from encoded constants, which decode reads through the table that initDecoder
 * fills from the static initializer. Array concatenation helpers and a package-filter test for
 * classes complete the utility.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/***
 * Helper functions to support dynamic invocation of methods.
 */
public class ReflectionHelper {

    static {
        // The decoder fields are declared later without initializers, so the values set here are
        // not reset by the rest of static initialization.
        initDecoder();
    }

    /**
     * Shared by all threads calling findMethod; nothing in this class removes entries.
     */
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Returns null on any failure, including linkage errors, because Throwable is caught; the
     * error is logged only when printStack is true.
     */
    public static Class loadClass(String className, boolean printStack) {
        Class clazz = null;

        try {
            clazz = Class.forName(className);

        } catch (Throwable t) {
            if (printStack) {
                TraceLogger.logError(
                    decode(127, null, null, "\u008c\u0082\u008b\u0084\u0082\u008a\u0089\u0088\u0087\u0086\u0085\u0082\u0084\u0083\u0082\u0081").intern(), 
                    decode(127, null, null, "\u0090\u008f\u008f\u008e\u0084\u008d").intern() + className + decode(127, null, null, "\u0092\u0089\u0091\u0088\u0083\u0090\u0086\u0088\u0089\u0090").intern(), 
                    t
                );
            }
        }

        return clazz;
    }

    /**
     * Needs an exact public constructor for the declared types; getConstructor throws
     * NoSuchMethodException otherwise, and the values must be given in the same order as the
     * types.
     */
    public static Object createInstance(final Class clazz, final List<Object> parameters, final Class... parameterTypes) throws Exception {
        final Constructor<?> constructor = clazz.getConstructor(parameterTypes);
        return constructor.newInstance(parameters.toArray());
    }

    /**
     * Takes the first public constructor whose arity and argument types match; getConstructors has
     * no fixed order, so when overloads both accept the values, which one runs is not defined.
     */
    public static Object newInstance(final Class clazz, final List<Object> parameters) throws Exception {
        for (final Constructor constructor : clazz.getConstructors()) {
            if (constructor.getParameterTypes().length == parameters.size()) {
                boolean matching = argsMatch(constructor.getParameterTypes(), parameters);
                if (matching) {
                    return constructor.newInstance(parameters.toArray());
                }
            }
        }
        // No constructor matches the given parameters
        throw new NullPointerException();
    }

    /**
     * A Class target searches that class's public static methods first, then instance methods of
     * java.lang.Class itself; any other target searches public instance methods of its runtime
     * class. Returns null when nothing matches.
     */
    public static Method findMethod(final Object object, final String methodName, final List<Object> parameters) {
        // Null arguments are keyed as Object.class, so a call with null and a call with a plain
        // Object share one cache entry.
        final MethodKey methodKey = new MethodKey(object, methodName, toClassList(parameters));

        final Method cachedMethod = methodCache.get(methodKey);
        if (cachedMethod != null) {
            // The recheck is needed because keys lose null-ness: a method cached for a null
            // argument whose parameter type is String would not accept a later new Object() under
            // the same key.
            if (argsMatch(cachedMethod.getParameterTypes(), parameters)) {
                return cachedMethod;
            } else {
                // After logging, control falls through to a fresh search whose result replaces the
                // stale entry.
                TraceLogger.logError(
                        decode(127, null, null, "\u008c\u0082\u008b\u0084\u0082\u008a\u0089\u0088\u0087\u0086\u0085\u0082\u0084\u0083\u0082\u0081").intern(),
                        decode(127, null, null, "\u0090\u0096\u008f\u0086\u0089\u0082\u0094\u0091\u0095\u008c\u008e\u0090\u008f\u0086\u0087\u0090\u0093\u0085\u0086\u008e\u0094\u0090\u0086\u0088\u0089\u0090\u008f\u0082\u0088\u0092\u0090\u0092\u0088\u0093\u0086\u0082\u0094\u0090\u0092\u0082\u0093\u0085\u008e\u008d").intern() + methodKey,
                        null
                );
            }
        }

        Method method;
        if (!(object instanceof Class)) {
            method = findVirtualMethod(object, methodName, parameters);
        } else {
            method = findMethodIn((Class) object, methodName, parameters, true);
            if (method == null) {
                // findVirtualMethod takes Class.class.getClass(), which is Class.class, so this
                // finds instance methods such as getName on the Class object.
                method = findVirtualMethod(Class.class, methodName, parameters);
            }
        }

        // Misses are not cached, so a failing lookup is repeated on each call.
        if (method != null) {
            methodCache.put(methodKey, method);
        }

        return method;
    }

    /*
     * Convert a list of objects to a list of classes.
     * @param parameters The values to convert.
     */
    private static List<Class> toClassList(List<Object> parameters) {
        // Builds a new list each call, so the list held by a MethodKey is never shared with
        // another caller.
        final List<Class> list = new ArrayList<>();
        for (final Object object : parameters) {
            if (object != null) {
                list.add(object.getClass());
            } else {
                list.add(Object.class);
            }
        }

        return list;
    }

    /*
     * Find virtual method with the given name and class of parameters.
     *
     * @param object The object that hosts the method to be found.
     * @param name of the method to be found.
     * @param parameters The values of the parameters for the method.
     */
    private static Method findVirtualMethod(final Object object, final String name, final List<Object> parameters) {
        // Only non-static methods match here.
        final Method result = findMethodIn(object.getClass(), name, parameters, false);
        return result;
    }

    private static Method findMethodIn(final Class clazz, final String name, final List<Object> parameters, final boolean isStatic) {
        // getMethods returns public methods, inherited ones included; the first match in its order
        // wins.
        for (final Method method : clazz.getMethods()) {
            if (method.getName().equals(name)) {
                if (method.getParameterTypes().length == parameters.size()) {
                    if (Modifier.isStatic(method.getModifiers()) == isStatic) {
                        if (argsMatch(method.getParameterTypes(), parameters)) {
                            return method;
                        }
                    }
                }
            }
        }

        return null;
    }

    /*
     * Check if the actual parameters values match the method parameter types.
     * @param methodParameterTypes The array with the method parameter types.
     * @param actualParameters The list with parameter values.
     */
    private static boolean argsMatch(final Class[] methodParameterTypes, final List<Object> actualParameters) {
        // Callers compare lengths first; this loop reads one value per declared type, so a shorter
        // list would throw IndexOutOfBoundsException.
        for (int i = 0; i < methodParameterTypes.length; ++i) {
            Object actual = actualParameters.get(i);
            // Object.class is not assignable from a primitive type, so null is rejected only for
            // primitive parameters.
            if (actual == null && !Object.class.isAssignableFrom(methodParameterTypes[i])) {
                return false;
            }
            if (actual != null && !isAssignable(methodParameterTypes[i], actual)) {
                return false;
            }
        }
        return true;
    }

    /*
     * Function manually used to match primitives to objects.
     * This is due to the way Java converts from primitve to object and vice versa when using reflections.
     */
    private static boolean isAssignable(Class<?> leftType, Object rightValue) {
        Class<?> rightType = rightValue.getClass();
        // A primitive type is assignable only from itself, so each clause means the parameter is
        // exactly that primitive and the value is a box of the same or a narrower type. For
        // example, a long parameter accepts Integer 5, but an int parameter rejects Long 5. The
        // last clause covers reference parameters by the ordinary subtype test.
        if ((leftType.isAssignableFrom(byte.class) && rightType.isAssignableFrom(Byte.class)) ||
                (leftType.isAssignableFrom(short.class) && rightType.isAssignableFrom(Short.class)) ||
                (leftType.isAssignableFrom(short.class) && rightType.isAssignableFrom(Byte.class)) ||
                (leftType.isAssignableFrom(int.class) && rightType.isAssignableFrom(Integer.class)) ||
                (leftType.isAssignableFrom(int.class) && rightType.isAssignableFrom(Short.class)) ||
                (leftType.isAssignableFrom(int.class) && rightType.isAssignableFrom(Byte.class)) ||
                (leftType.isAssignableFrom(long.class) && rightType.isAssignableFrom(Long.class)) ||
                (leftType.isAssignableFrom(long.class) && rightType.isAssignableFrom(Integer.class)) ||
                (leftType.isAssignableFrom(long.class) && rightType.isAssignableFrom(Short.class)) ||
                (leftType.isAssignableFrom(long.class) && rightType.isAssignableFrom(Byte.class)) ||
                (leftType.isAssignableFrom(float.class) && rightType.isAssignableFrom(Float.class)) ||
                (leftType.isAssignableFrom(float.class) && rightType.isAssignableFrom(Long.class)) ||
                (leftType.isAssignableFrom(float.class) && rightType.isAssignableFrom(Integer.class)) ||
                (leftType.isAssignableFrom(float.class) && rightType.isAssignableFrom(Short.class)) ||
                (leftType.isAssignableFrom(float.class) && rightType.isAssignableFrom(Byte.class)) ||
                (leftType.isAssignableFrom(double.class) && rightType.isAssignableFrom(Double.class)) ||
                (leftType.isAssignableFrom(double.class) && rightType.isAssignableFrom(Float.class)) ||
                (leftType.isAssignableFrom(double.class) && rightType.isAssignableFrom(Long.class)) ||
                (leftType.isAssignableFrom(double.class) && rightType.isAssignableFrom(Integer.class)) ||
                (leftType.isAssignableFrom(double.class) && rightType.isAssignableFrom(Short.class)) ||
                (leftType.isAssignableFrom(double.class) && rightType.isAssignableFrom(Byte.class)) ||
                (leftType.isAssignableFrom(boolean.class) && rightType.isAssignableFrom(Boolean.class)) ||
                leftType != null && leftType.isAssignableFrom(rightType)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike findMethod, this matches declared parameter types exactly, with no widening, and does
     * not use the cache.
     */
    public static Method getMethod(Object obj, String methodName, List<Class> parameterTypes) {
        try {
            Class[] arrayClass = new Class[parameterTypes.size()];
            for (int i = 0; i < parameterTypes.size(); ++i) {
                arrayClass[i] = parameterTypes.get(i);
            }
            if (obj instanceof Class) {
                Method result = null;
                try {
                    result = ((Class) obj).getMethod(methodName, arrayClass);
                } catch (NoSuchMethodException e) {
                    // If this lookup also fails, its NoSuchMethodException reaches the outer
                    // catch, which logs and returns null.
                    result = Class.class.getMethod(methodName, arrayClass);
                }
                return result;
            }
            return obj.getClass().getMethod(methodName, arrayClass);
        } catch (final NoSuchMethodException exception) {
            TraceLogger.logError(
                decode(127, null, null, "\u008c\u0082\u008b\u0084\u0082\u008a\u0089\u0088\u0087\u0086\u0085\u0082\u0084\u0083\u0082\u0081").intern(), 
                decode(127, null, null, "\u0090\u0092\u0088\u0093\u0086\u0082\u0094\u0090\u0088\u0097").intern() + methodName + decode(127, null, null, "\u0090\u0089\u0087\u0090").intern() + obj, 
                exception
            );
            return null;
        }
    }

    /**
     * Builds a new array holding A's elements followed by B's; neither input is changed, and a
     * null input throws NullPointerException.
     */
    public static Field[] concat(Field[] A, Field[] B) {
        int aLen = A.length;
        int bLen = B.length;
        Field[] C = new Field[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;
    }

    /**
     * Same as the Field overload, for methods.
     */
    public static Method[] concat(Method[] A, Method[] B) {
        int aLen = A.length;
        int bLen = B.length;
        Method[] C = new Method[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;
    }

    /**
     * A null or empty filter list makes every non-null class external.
     */
    public static boolean isExternalClass(Class clazz, List<String> packageFilters) {
        if (clazz == null) {
            return false;
        }

        if (packageFilters != null && !packageFilters.isEmpty()) {
            for (String filter : packageFilters) {
                // An empty filter matches only classes in the unnamed package.
                if (filter.equals("")) {
                    if (clazz.getPackage() == null || clazz.getPackage().getName().equals("")) {
                        return true;
                    }
                }

                // Plain prefix test on the class name: a filter of java.util matches
                // java.util.concurrent.Future as well as any package whose name merely starts with
                // those characters.
                if (!filter.equals("") && clazz.getName().startsWith(filter)) {
                    return true;
                }
            }
        } else {
            return true;
        }

        // Only when this class's own name does not start with the encoded prefix are classes
        // sharing its package, or both having no package, also treated as external.
        if (!ReflectionHelper.class.getName().startsWith(decode(127, null, null, "\u009a\u0085\u008e\u0099\u0082\u0085\u008e\u008c\u0086\u0098\u0085\u0082\u0086\u008e\u0084\u008e\u008c\u0092\u0098\u0094\u0088\u0085").intern())) {
            if (ReflectionHelper.class.getPackage() == null) {
                if (clazz.getPackage() == null) {
                    return true;
                } 
            }
            
            if (ReflectionHelper.class.getPackage() != null &&
                ReflectionHelper.class.getPackage().equals(clazz.getPackage())) {
                return true;
            }
        }  

        return false;
    }

    /**
     * Equality uses the target class, method name and list of argument classes; a Class target and
     * an instance of that same class give equal keys when name and argument classes agree.
     */
    static final class MethodKey {
        public MethodKey(final Object object, final String methodName, final List<Class> parameterClasses) {
            if (object instanceof Class) {
                clazz = (Class) object;
            } else {
                clazz = object.getClass();
            }
            this.methodName = methodName;
            this.parameterClasses = parameterClasses;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final MethodKey methodKey = (MethodKey) o;

            if (!clazz.equals(methodKey.clazz)) return false;
            if (!methodName.equals(methodKey.methodName)) return false;
            return parameterClasses.equals(methodKey.parameterClasses);

        }

        @Override
        public final int hashCode() {
            // Same fields as equals, combined with the usual multiplier 31, so equal keys hash
            // alike.
            int result = clazz.hashCode();
            result = 31 * result + methodName.hashCode();
            result = 31 * result + parameterClasses.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Assembles the key text from four encoded labels plus the fields; findMethod appends
            // it to the log message for a cached method that no longer matches.
            return decodeLabel((byte) 0, 1331181934, -63, (short) -23, 1539600316).intern() +
                    decodeLabel((byte) 0, 1331181950, -67, (short) -15, 1539600348).intern() + clazz +
                    decodeLabel((byte) 0, 1331181962, -65, (short) -113, 1539600283).intern() + methodName + '\'' +
                    decodeLabel((byte) 0, 1331181976, -66, (short) -100, 1539600283).intern() + parameterClasses +
                    '}';
        }

        /*
         * Decodes an encoded string constant from the code tables, walking them backwards.
         */
        private static String decodeLabel(byte mask, int index, int length, short delta, int firstChar) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the count is stored in the table at the start index rather than
            // passed in.
            int count = length + lengthOffset;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                if (codeBytes != null) {
                    count = (byte) (codeBytes[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (codeShorts[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                // Reading starts at the last encoded entry of the string and walks back; one slot
                // is added when the count came from the table, because that slot holds the count.
                int position = index + count - 2 + indexOffset + (countFromTable ? 1 : 0);
                // The first character comes from the argument, not the table, so each string uses
                // count - 1 table entries.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int j = 1; j < count; j++) {
                    short value;
                    // codeShorts is read only when codeBytes is null.
                    if (codeBytes != null) {
                        value = (byte) (codeBytes[position] + delta);
                    } else {
                        value = (short) (codeShorts[position] + delta);
                    }
                    position--;
                    // Entries are differences: each character is the previous one plus the entry
                    // plus delta, XORed with mask.
                    current += value ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private Class clazz;
        private String methodName;
        private List<Class> parameterClasses;

        private static short[] codeShorts;
        /**
         * Read at indexOffset + index; for example, index 1331181934 plus indexOffset -1331181934
         * gives position 0.
         */
        private static byte[] codeBytes = {-57, 18, 33, 19, 23, 26, 8, 25, 43, 49, -2, 12, 30, 11, 38, 47, -39, 15, 33, 4, 24, 82, -53, 4, 22, 3, 30, 7, 91, 73, 105, 125, 100, -65, 45, 102, 120, 101, -128, 105, -66, 101, 46, 114, 89, 91, 105, -72, 23, 112, 83, 117, 85, -76, 88};
        /**
         * Added to firstChar to form the first character of each label.
         */
        private static int charBase = -1539600239;
        /**
         * Added to the length argument and to table-stored counts to get the character count.
         */
        private static int lengthOffset = 80;
        private static int indexOffset = -1331181934;
    }

    /**
     * Subtracted from each table character in decode.
     */
    private static int charOffset;
    /**
     * Because both flags are set true here, decode always takes the byte path.
     */
    static void initDecoder() {
        charOffset = 4;
        charTable  = new char[] {'V', 'i', 'j', 'p', 'g', 'x', 'm', 's', 'r', 'L', 't', 'v', 'G', 'e', 'w', '$', 'y', 'h', 'l', 'q', 'k', '>', 'R', '2', 'f', 'o'};
        decodeFromChars = true;
        decodeFromBytes = true;
    }
    /*
     * Decodes an encoded string constant by mapping its codes, in reverse order, through the character table.
     */
    private static String decode(int shift, int[] codes, String chars, String key) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte; bytes are signed, so chars from
            // 0x80 up give negative values that the shift of 127 lifts to table indexes.
            byte[] bytes = key != null ? key.getBytes("ISO-8859-1") : null;
            char[] str = chars != null ? chars.toCharArray() : null;
            char[] vals = charTable;
            int constant = charOffset;
            boolean flag = decodeFromBytes;
            // A null key reaches bytes.length here and throws NullPointerException, which the
            // catch rethrows; every caller passes a key.
            if (flag) {
                int n = bytes.length;
                char[] result = new char[n];
                for (int j = 0; j < n; j++) {
                    // The output reads the key in reverse order.
                    result[j] = (char) (vals[bytes[n - 1 - j] + shift] - constant);
                }
                return new String(result);
            }
            // This path and the codes path are reached only when decodeFromBytes is false.
            if (decodeFromChars) {
                int n = str.length;
                char[] result = new char[n];
                for (int j = 0; j < n; j++) {
                    result[j] = (char) (vals[str[n - 1 - j] - shift] - constant);
                }
                return new String(result);
            } else {
                int n = codes.length;
                char[] result = new char[n];
                for (int j = 0; j < n; j++) {
                    result[j] = (char) (vals[codes[n - 1 - j] - shift] - constant);
                }
                return new String(result);
            }
        } catch (Throwable e) {
            // Any failure, such as a table index out of bounds, propagates unchanged; the throw
            // form satisfies the compiler, as sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves without wrapping and
        // without a throws clause at the call site.
        throw (T) thrown;
    }
    /**
     * Set only by initDecoder.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static char[] charTable;
}
