/*
 * Integer helpers for the grid lookups in QuotedString: truncating division and remainder,
 * row-major indexing, and an index one step back that wraps around.
 */
package com.dralatec.traceback.ads;

public final class IntMath {
    public static int divide(int dividend, int divisor) {
        return dividend / divisor;
    }

    public static int linearIndex(int row, int column, int width) {
        return (row * width) + column;
    }

    public static int remainder(int dividend, int divisor) {
        return dividend % divisor;
    }

    // Index before the given one, wrapping around at size
    public static int wrapIndex(int index, int size) {
        // For example, index 0 with size 5 gives 4.
        return (index + size - 1) % size;
    }
}
