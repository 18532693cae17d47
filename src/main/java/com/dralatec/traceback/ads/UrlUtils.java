package com.dralatec.traceback.ads;

import android.os.SystemClock;

/**
 * Small helpers on clocks, strings and version names.
 */
final class UrlUtils {

    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    static String removeSuffix(String value, String suffix) {
        return value.endsWith(suffix) ? value.substring(0, value.length() - suffix.length()) : value;
    }

    /**
     * Compares two dotted version names part by part as numbers ("1.10" is above "1.9"; a missing part counts as
     * 0); throws NumberFormatException on a part that isn't a number.
     */
    static int compareVersions(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Long.compare(i < a.length ? Long.parseLong(a[i]) : 0, i < b.length ? Long.parseLong(b[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
