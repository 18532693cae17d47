package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The path of a ReferenceTracer search: the fields followed from the start object, in segments; a new segment starts
 * at each element of a collection or map the path goes through. Once a node is found it is the path to it.
 */
public final class TracePlan {
    private final List<List<Field>> fieldPaths = new ArrayList<List<Field>>();

    TracePlan() {
        fieldPaths.add(new ArrayList<Field>());
    }

    /** The segments: the fields from the start object, then from each element taken. */
    List<List<Field>> getFieldPaths() {
        return fieldPaths;
    }

    /** The path goes on through the field. */
    void pushField(Field field) {
        fieldPaths.get(fieldPaths.size() - 1).add(field);
    }

    /** The path goes back before the field (its last one). */
    void popField(Field field) {
        List<Field> segment = fieldPaths.get(fieldPaths.size() - 1);
        segment.remove(segment.size() - 1);
    }

    /** The path goes on through an element of the value reached. */
    void beginStep() {
        fieldPaths.add(new ArrayList<Field>());
    }

    /** The path goes back before the element. */
    void endStep() {
        fieldPaths.remove(fieldPaths.size() - 1);
    }
}
