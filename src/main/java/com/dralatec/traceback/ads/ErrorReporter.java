package com.dralatec.traceback.ads;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * The SDK's internal error reporter: logs an error and sends it as an "sdk_error" event through the
 * EventListener, only while the SDK runs (started and not shut down). It never throws.
 * The flags: send (the event), uploadLogs (asks the backend for the logs), log (to the Android log).
 */
final class ErrorReporter {
    static final String EVENT = "sdk_error";
    // Ids (the third string) already sent: an error with an id is sent once per process
    private static final Set<String> sentIds = new HashSet<String>();

    static void report(String tag, String message, Throwable t) {
        report(tag, message, null, t, null, false, true, true);
    }

    static void report(String tag, String message, String id, Throwable t) {
        report(tag, message, id, t, null, false, true, true);
    }

    static void report(String tag, String message, String id, Throwable t, JSONObject extras, boolean uploadLogs) {
        report(tag, message, id, t, extras, uploadLogs, true, true);
    }

    static void report(String tag, String message, Throwable t, boolean send, boolean uploadLogs, boolean log) {
        report(tag, message, null, t, null, uploadLogs, send, log);
    }

    static void reportError(String tag, String message, Throwable t) {
        report(tag, message, t);
    }

    static void reportError(String tag, String message, String id, Throwable t) {
        report(tag, message, id, t);
    }

    static void reportError(String tag, String message, String id, Throwable t, JSONObject extras, boolean uploadLogs) {
        report(tag, message, id, t, extras, uploadLogs);
    }

    static void reportErrorWithFlags(String tag, String message, Throwable t, boolean send, boolean uploadLogs, boolean log) {
        report(tag, message, t, send, uploadLogs, log);
    }

    static void logError(String tag, String message, Throwable t) {
        report(tag, message, t);
    }

    /** An error reported by a web page: its stack comes as text. */
    static void reportEvent(String tag, String message, String id, String stack) {
        try {
            Logger.logError(tag, message + "\n" + stack, null);
            send(tag, message, id, new JSONObject().put("stack", stack), null, false);
        } catch (Throwable ignored) {
        }
    }

    /** The JSON form of a Throwable: class, message and stack trace (empty for null). */
    static JSONObject buildReport(Throwable t) {
        JSONObject report = new JSONObject();
        try {
            if (t != null) {
                report.put("class", t.getClass().getName()).put("message", t.getMessage())
                        .put("stack", Log.getStackTraceString(t));
            }
        } catch (Throwable ignored) {
        }
        return report;
    }

    private static void report(String tag, String message, String id, Throwable t, JSONObject extras,
            boolean uploadLogs, boolean send, boolean log) {
        try {
            if (log) {
                Logger.logError(tag, message, t);
            }
            if (send) {
                send(tag, message, id, buildReport(t), extras, uploadLogs);
            }
        } catch (Throwable ignored) {
        }
    }

    private static void send(String tag, String message, String id, JSONObject error, JSONObject extras,
            boolean uploadLogs) throws Exception {
        TracebackCore core = TracebackCore.getInstance();
        EventListener listener = TracebackCore.getEventListener(core);
        if (!core.initialized || core.isShutDown() || listener == null) {
            return;
        }
        synchronized (sentIds) {
            if (id != null && !sentIds.add(id)) {
                return;
            }
        }
        JSONObject payload = new JSONObject().put("tag", tag).put("message", message).put("id", id)
                .put("error", error).put("extras", extras).put("upload_logs", uploadLogs);
        listener.sendEvent(EVENT, payload);
    }
}
