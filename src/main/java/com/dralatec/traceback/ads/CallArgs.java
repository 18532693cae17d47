package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the objects and built-ins that scripts call: reads their arguments.
 */
public abstract class CallArgs {

    /** The argument at {@code index} as {@code type}; null stays null, a number converts to the asked number type. */
    @SuppressWarnings("unchecked")
    static <T> T getArg(List list, int index, Class<T> type) {
        Object value = list.get(index);
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(number.intValue());
            } else if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (type == Double.class || type == double.class) {
                return (T) Double.valueOf(number.doubleValue());
            } else if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(number.floatValue());
            } else if (type == Short.class || type == short.class) {
                return (T) Short.valueOf(number.shortValue());
            } else if (type == Byte.class || type == byte.class) {
                return (T) Byte.valueOf(number.byteValue());
            }
        }
        return type.isPrimitive() ? (T) value : type.cast(value);
    }

    /** The list argument at {@code index}; empty when it is missing or null. */
    static List<Object> getListArg(List list, int index) {
        List<Object> value = index < list.size() ? getArg(list, index, List.class) : null;
        return value != null ? value : new ArrayList<Object>();
    }

    /** The script function at {@code index}: a function itself, or the name of a function of the module. */
    static FunctionDefinition getFunctionArg(Context2 context, List list, int index) {
        Object value = list.get(index);
        return value instanceof String ? context.getFunctions().findFunction((String) value) : (FunctionDefinition) value;
    }
}
