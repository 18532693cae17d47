/*
 * Read-only interface supplying one value of type T through getValue.
 */
package com.dralatec.traceback.ads;

public interface ValueSource<T> {
    public T getValue();
}
