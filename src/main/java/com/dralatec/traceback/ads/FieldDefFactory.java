package com.dralatec.traceback.ads;

/**
 * Creates field definition builders.
 * Arguments: none
 *
 */
public final class FieldDefFactory extends CallArgs {
    /**
     * Create new field definition builder.
     */
    public static ClassSpec.ClassSpecBuilder createBuilder(Context2 context) {
        return context.getAgent().createFieldDefBuilder();
    }
}
