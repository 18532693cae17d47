package com.dralatec.traceback;

public final class LogUtils {
    public static boolean logDebug = false;

    private LogUtils() {
    }
}
