package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stamps events and batches with the device clock, and restates an event's time in the clock of the upload.
 * An event keeps the wall-clock time it was made at and the time since boot; while the app runs in the same
 * launch (so the same boot), the time since boot gives the event's time in the wall clock of now, so a change of
 * the device clock between the event and its upload doesn't shift it against the batch's own time.
 */
final class ClockSync {
    static final String TIME = "ts";
    static final String SINCE_BOOT = "rt";
    private static final long TOLERANCE_MS = 1000L;

    private final int launch;

    ClockSync(Context context, int launch) {
        this.launch = launch;
    }

    /** Puts the time of now in the event or batch. */
    void addRecord(JSONObject record) {
        try {
            record.put(TIME, System.currentTimeMillis()).put(SINCE_BOOT, SystemClock.elapsedRealtime());
        } catch (JSONException ignored) {
        }
    }

    /** @return true when the event's time was restated (the stored copy should be saved again) */
    boolean mergeTimes(JSONObject event) throws JSONException {
        if (event.optInt(AsyncEventSender.LAUNCH, -1) != launch || !event.has(SINCE_BOOT)) {
            return false;
        }
        long time = System.currentTimeMillis() - SystemClock.elapsedRealtime() + event.getLong(SINCE_BOOT);
        if (Math.abs(time - event.optLong(TIME)) < TOLERANCE_MS) {
            return false;
        }
        event.put(TIME, time);
        return true;
    }
}
