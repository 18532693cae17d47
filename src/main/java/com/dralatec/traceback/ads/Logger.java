package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

/**
 * Writes messages to the Android log, depending on whether TracebackCore is in debug mode and on its log level.
 */
public final class Logger {

    // Rolling counters advanced on every call; some of their values make a call throw.
    private static int sequence = 1;
    private static char xorChar;
    private static int cursor;
    private static long xorLong;
    private static int xorSeed = 2087056261;

    /**
     * Logs the error message and a Throwable if the current log state allows it to be logged.
     *
     * @param tag   This is the tag assigned to the log
     * @param error The error message or error code
     * @param t     A Throwable to be caught including its trace
     */
    public static void logError(final String tag, final String error, final Throwable t) {
        cursor = (sequence + 17) % 128;
        printError(tag, tag, error, t, true);
        sequence = (cursor + 73) % 128;
    }

    /**
     * Logs the error message and a Throwable if the current log state allows it to be logged.
     *
     * @param tag   This is the tag assigned to the log
     * @param error The error message or error code
     * @param t     A Throwable to be caught including its trace
     */
    public static void logErrorIfEnabled(final String tag, final String error, final Throwable t) {
        int i = sequence + 1;
        cursor = i % 128;
        if (i % 2 == 0) {
            printError(tag, tag, error, t, false);
        } else {
            printError(tag, tag, error, t, true);
        }
        cursor = (sequence + 79) % 128;
    }

    /**
     * Logs an error message.
     *
     * @param defaultTag the tag used while TracebackCore is in debug mode
     * @param tag        the tag used otherwise
     * @param message    the error message
     */
    public static void logTaggedError(final String defaultTag, final String tag, final String message) {
        sequence = (cursor + 51) % 128;
        printError(defaultTag, tag, message, null, true);
        int i2 = cursor + 25;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Logs the error message and a Throwable if the current log state allows it to be logged.
     *
     * @param tag    This is the tag assigned to the log
     * @param error  The error message or error code
     * @param t      A Throwable to be caught including its trace
     * @param forced If TracebackCore is not in debug mode - whether the log level may still let the message through
     */
    public static void logErrorWithFlag(final String tag, final String error, final Throwable t, boolean forced) {
        cursor = (sequence + 71) % 128;
        printError(tag, tag, error, t, forced);
        int i2 = cursor + 121;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private static void printError(final String defaultTag, final String tag, final String message, final Throwable t, boolean forced) {
        int i = sequence + 69;
        cursor = i % 128;
        boolean debugMode = TracebackCore.getInstance().isDebugMode();
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (debugMode) {
            Log.e(buildTag(defaultTag), message, t);
            resetDebugFlag();
            return;
        }
        if (forced) {
            int i3 = sequence + 105;
            cursor = i3 % 128;
            boolean shouldPrintLog = levelAllows(DralatecLogLevel.ERROR);
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (shouldPrintLog) {
                Log.e(buildTag(tag), message, t);
            }
        }
        resetDebugFlag();
    }

    /**
     * Logs the warning message if the logging state allows it to be logged.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     */
    public static void logWarning(final String tag, final String message) {
        cursor = (sequence + 65) % 128;
        printWarning(tag, tag, message, true);
        int i2 = sequence + 123;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Logs the warning message only while TracebackCore is in debug mode.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     */
    public static void logWarningIfEnabled(final String tag, final String message) {
        cursor = (sequence + 75) % 128;
        printWarning(tag, tag, message, false);
        int i1 = sequence + 63;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 74 / 0;
        }
    }

    private static void printWarning(final String defaultTag, final String tag, final String message, boolean forced) {
        if (TracebackCore.getInstance().isDebugMode()) {
            cursor = (sequence + 119) % 128;
            Log.w(buildTag(defaultTag), message);
        } else if (forced) {
            int i = sequence + 103;
            cursor = i % 128;
            boolean shouldPrintLog = levelAllows(DralatecLogLevel.WARNING);
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (shouldPrintLog) {
                sequence = (cursor + 75) % 128;
                Log.w(buildTag(tag), message);
            }
        }
        resetDebugFlag();
        int i = cursor + 119;
        sequence = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Logs the informational message if the logging state allows it to be logged.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     */
    public static void logInfo(final String tag, final String message) {
        cursor = (sequence + 71) % 128;
        printInfo(tag, tag, message, true);
        int i2 = sequence + 81;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 46 / 0;
        }
    }

    /**
     * Logs the informational message only while TracebackCore is in debug mode.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     */
    public static void logInfoIfEnabled(final String tag, final String message) {
        cursor = (sequence + 103) % 128;
        printInfo(tag, tag, message, false);
        int i2 = cursor + 123;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private static void printInfo(final String defaultTag, String tag, String message, boolean forced) {
        if (TracebackCore.getInstance().isDebugMode()) {
            int i = cursor + 53;
            sequence = i % 128;
            Log.i(buildTag(defaultTag), message);
            if (i % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        } else if (forced) {
            cursor = (sequence + 51) % 128;
            if (levelAllows(DralatecLogLevel.INFO)) {
                Log.i(buildTag(tag), message);
            }
        }
        resetDebugFlag();
    }

    /**
     * Logs the message and the object details only while TracebackCore is in debug mode.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     * @param object  An object to be logged
     */
    public static void logObjectIfEnabled(final String tag, final String message, final Object object) {
        sequence = (cursor + 55) % 128;
        printDebug(tag, tag, message, object, false);
    }

    /**
     * Logs the debug message and the object details if the logging state allows it to be logged.
     *
     * @param defaultTag The tag used while TracebackCore is in debug mode
     * @param tag        The tag used otherwise
     * @param message    The message
     * @param object     An object to be logged
     * @param forced     If isDebugMode == false - whether to force the "d" (debug) message or not
     *                   (if set to false, message won't be written to system log)
     */
    public static void printDebug(final String defaultTag, String tag, String message, final Object object, boolean forced) {
        sequence = (cursor + 101) % 128;
        if (object != null) {
            message = new StringBuilder().append(message).append(decryptString("\0\0\0\0", 1969847854, "\u454e\u9679", "\u3a7c\u91e2\u0d4b\ub6f1", '\u4fdc').intern()).append(object.toString()).toString();
        }
        if (TracebackCore.getInstance().isDebugMode()) {
            int i = cursor + 19;
            sequence = i % 128;
            Log.d(buildTag(defaultTag), message);
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        } else if (forced && levelAllows(DralatecLogLevel.DEBUG)) {
            Log.d(buildTag(tag), message);
        }
        resetDebugFlag();
        sequence = (cursor + 111) % 128;
    }

    private static String buildTag(final String tag) {
        String sb2 = new StringBuilder()
                .append(decryptString("\0\0\0\0", 0, "\u7bc3\u9b17\ua64d\u83f9\u232f\uec3f\u2995\ud43a\u0224\ua449", "\u5c1e\u27a9\ue043\u8812", '\0').intern())
                .append(tag).toString();
        int i = cursor + 107;
        sequence = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return sb2;
    }

    private static void resetDebugFlag() {
        sequence = (cursor + 19) % 128;
        // Writes a one-time warning while debug logging is on
        if (TracebackCore.getInstance().isDebugWarningPending() && LogUtils.logDebug) {
            sequence = (cursor + 13) % 128;
            TracebackCore.getInstance().setDebugWarningPending(false);
            Log.w(decryptString("\0\0\0\0", 0, "\ubdf8\ud5fd\uc850\uf6a5\u9840\ue63d\u1d92\uc8e7\ub11d", "\u6d04\uc3b7\u1fa8\u4e29", '\0').intern(),
                    decryptString("\0\0\0\0", 0, "\udf81\uaa91\uf1e6\u1434\u0bf1\uec7e\ua54e\u9619\u3311\ue986\u25b9\u6e41\ua257\u9498\ub7ea\u60c3\u848d\u8806\u512c\ub6ad\uf13a\u8257\ue166\ueb5b\ubfc6\u830c\ufe79\u0f78\u34ab\u4e2b\u7b81\udc8a\ub10e\u9a0c\ucebd\u7ecc\ueee6\ua9b8\uc204\uac8f\u52e3\ua767\uf191\u335b\u4ff4\u2deb\u0e86\u3528\ue24f\u931d\u77c2\u78e8\u0972\u9bee\uc88d\u2e5f\u7d7b\ub2f6\ub143\ua723\ub62a\ua045\uaca8\u345f\ua0a2\u5952\uce9d\u6f3d\u7701\u9aea\u6bbb\u5436\u6cfb\u19b4\u5b6f\u175f\u2801\ua602\u8ef4\ub06b\uc351\ud571\ufd40\u7966\u0c15\ud2d1\u4c44", "\ua183\u0b6e\u7dd5\u2c40", '\u8f25').intern());
            cursor = (sequence + 89) % 128;
        }
        sequence = (cursor + 43) % 128;
    }

    /**
     * Logs the message as an error if the logging state allows it to be logged.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     */
    public static void logDebug(final String tag, final String message) {
        cursor = (sequence + 13) % 128;
        printError(tag, tag, message, null, true);
    }

    /**
     * Logs the message as an error only while TracebackCore is in debug mode.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message to log
     */
    public static void logDebugIfEnabled(final String tag, final String message) {
        sequence = (cursor + 15) % 128;
        printError(tag, tag, message, null, false);
    }

    /**
     * Logs the message as an error if the logging state allows it to be logged.
     *
     * @param defaultTag This is the tag assigned to the log
     * @param message    The message
     * @param forced     If isDebugMode == false - whether the log level may still let the message through
     *                   (if set to false, message won't be written to system log)
     */
    public static void logDebugWithFlag(final String defaultTag, final String message, boolean forced) {
        cursor = (sequence + 31) % 128;
        printError(defaultTag, defaultTag, message, null, forced);
        int i2 = sequence + 13;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Logs the debug message if the logging state allows it to be logged.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message
     */
    public static void logDebugForced(final String tag, final String message) {
        cursor = (sequence + 31) % 128;
        printDebug(tag, tag, message, (Object) null, true);
        int i2 = sequence + 17;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Prints logs with the default log tag and an object if the logging state allows it.
     *
     * @param defaultTag This is the tag assigned to the log
     * @param message    The message to log
     * @param object     An object to be logged
     */
    public static void logDebugObject(final String defaultTag, final String message, final Object object) {
        sequence = (cursor + 123) % 128;
        printDebug(defaultTag, defaultTag, message, object, true);
        cursor = (sequence + 5) % 128;
    }

    /**
     * Prints the debug message only while TracebackCore is in debug mode.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message to log
     */
    public static void logDebugNoFlag(final String tag, final String message) {
        cursor = (sequence + 55) % 128;
        printDebug(tag, tag, message, (Object) null, false);
        int i2 = cursor + 31;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 51 / 0;
        }
    }

    /**
     * Prints logs with the default log tag if the logging state allows it to be logged.
     *
     * @param tag     This is the tag assigned to the log
     * @param message The message to log
     */
    public static void logVerbose(final String tag, final String message) {
        if (TracebackCore.getInstance().isDebugMode()) {
            cursor = (sequence + 17) % 128;
            Log.v(buildTag(tag), message);
            cursor = (sequence + 7) % 128;
        } else if (levelAllows(DralatecLogLevel.VERBOSE)) {
            int i = cursor + 111;
            sequence = i % 128;
            Log.v(buildTag(tag), message);
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        resetDebugFlag();
    }

    // The level is null until the SDK's start sets it: the config's default (WARNING) holds until then
    private static boolean levelAllows(DralatecLogLevel level) {
        DralatecLogLevel current = TracebackCore.getInstance().getLogLevel();
        return (current != null ? current : DralatecLogLevel.WARNING).shouldPrintLog(level);
    }

    private static String decryptString(final String stateText, int stateOffset, final String cipherText, final String keyText, char keySeed) {
        char[] keyArray = keyText != null ? keyText.toCharArray() : null;
        char[] cipherArray = null;
        if (cipherText != null) {
            cursor = (sequence + 93) % 128;
            cipherArray = cipherText.toCharArray();
            sequence = (cursor + 83) % 128;
        }
        char[] stateArray = stateText != null ? stateText.toCharArray() : null;
        char[] key = keyArray.clone();
        char[] state = stateArray.clone();
        key[0] = (char) (keySeed ^ key[0]);
        state[2] += (char) stateOffset;
        int length = cipherArray.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharMixer.mixBlock(key, state, i);
            result[i] = (char) (int) (cipherArray[i] ^ key[(i + 3) % 4] ^ xorLong ^ xorSeed ^ xorChar);
        }
        return new String(result);
    }
}
