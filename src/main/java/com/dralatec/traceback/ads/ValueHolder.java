/*
 * Holds one value set at construction; the final getValue returns it unchanged.
 */
package com.dralatec.traceback.ads;

public class ValueHolder<T> implements ValueSource<T> {
    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return value;
    }
}
