package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Gives ReferenceTracer the fields to follow in an object (instead of those of its class).
 */
public interface FieldSource {
    Field[] getFields(Object target);
}
