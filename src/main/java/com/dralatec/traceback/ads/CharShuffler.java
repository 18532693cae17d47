/*
 * Reorders chars so those whose hash bit is set fill slots zero to three, the rest from slot four.
 */
package com.dralatec.traceback.ads;

public final class CharShuffler {
    public static char[] shuffle(long hash, char[] array) {
        char[] result = new char[array.length];
        int front = 0;
        int back = 4;
        for (int i = 0; i < array.length; i++) {
            // Once back reaches the end, remaining chars go to the front; length four puts
            // everything there.
            if (((hash >>> i) & 1L) == 1L && front < 4 || back >= result.length) {
                result[front] = array[i];
                front++;
            } else {
                result[back] = array[i];
                back++;
            }
        }
        return result;
    }
}
