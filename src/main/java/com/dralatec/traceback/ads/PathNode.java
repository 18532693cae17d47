package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A {@link TraceNode}: the value of a field in its holder (read when the node is made), or an element of a collection
 * or map.
 */
final class PathNode<T> implements TraceNode<T> {
    private final Field field;
    private final Object holder;
    private final Object value;
    private final TraceNode parent;

    /** The field of the holder (made accessible by the caller). */
    PathNode(Field field, Object holder, TraceNode parent) {
        this.field = field;
        this.holder = holder;
        this.parent = parent;
        Object read = null;
        try {
            read = field.get(holder);
        } catch (IllegalAccessException ignored) {
        }
        this.value = read;
    }

    /** The element of a collection or map. */
    PathNode(Object container, Object element, TraceNode parent) {
        this.field = null;
        this.holder = container;
        this.value = element;
        this.parent = parent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value;
    }

    @Override
    public Field getField() {
        return field;
    }

    @Override
    public Object getHolder() {
        return holder;
    }

    @Override
    public TraceNode getParent() {
        return parent;
    }
}
