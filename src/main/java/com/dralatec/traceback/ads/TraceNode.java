package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * One step of a path that ReferenceTracer followed from its start object: a field of an object, or an element of a
 * collection or map.
 */
public interface TraceNode<T> {
    /** The value reached: the field's value in its holder, or the element. */
    T getValue();

    /** The field followed; null for an element of a collection or map. */
    Field getField();

    /** The object that holds the field, or the collection or map that holds the element. */
    Object getHolder();

    /** The step before this one; null for a field of the start object. */
    TraceNode getParent();
}
