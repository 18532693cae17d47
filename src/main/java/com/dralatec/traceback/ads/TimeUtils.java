package com.dralatec.traceback.ads;

/**
 * The wall clock of the stored timestamps.
 */
final class TimeUtils {

    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
