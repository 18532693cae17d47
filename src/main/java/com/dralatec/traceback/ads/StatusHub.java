/*
 * Tracks EventPhase items keyed by id and sends a single JSON report of them through a
 * ReportCallback. Items are added with register, and the task classes reach them through getItem.
 * Each incoming status cancels any pending delayed report. If no item is active, the report is
 * sent at once. Otherwise a truncated report is scheduled after the flush interval. The reported
 * flag stops any report after the first, and each status is then passed on to the optional
 * listener.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.EventTypes.EntryKind;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusHub implements ConnectorStatusListener {

    /**
     * Seed shared by CharShuffler.shuffle and the XOR stream in decodeString, so every decoded
     * JSON key depends on it.
     */
    private static long key = -8459972770284473824L;
    static int phase = 1;
    static int tick;
    /**
     * Receives each status after the hub has decided whether to report; may be null.
     */
    ConnectorStatusListener listener;
    /**
     * Bound to the main looper; carries the pending delayed report. Once ClearTask nulls it, no
     * delayed report is scheduled.
     */
    Handler handler;
    /**
     * Registering an id a second time replaces the earlier item, because register calls put.
     */
    Map<String, EventPhase> items;
    /**
     * Set by sendReport after its first run; every later sendReport call returns early, so the
     * callback sees at most one report.
     */
    boolean reported;
    private ReportCallback callback;

    /**
     * The handler is created on the main looper, so delayed reports run on the main thread.
     */
    public StatusHub(ReportCallback callback) {
        this.callback = callback;
        items = new HashMap<String, EventPhase>();
        handler = new Handler(Looper.getMainLooper());
        reported = false;
    }

    /**
     * Stores the listener that onStatusReceived forwards statuses to.
     */
    public final void setListener(ConnectorStatusListener listener) {
        int i = phase + 37;
        tick = i % 128;

        if (i % 2 != 0) {
            this.listener = listener;
            ((StatusHub) null).superHashCode();
        } else {
            this.listener = listener;
        }
    }

    @Override
    public final void onStatusReceived(final String nid, final String message, final String error) {
        final StatusHub self = this;

        ThreadHelper.runOnUiThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                int i = tick + 35;
                phase = i % 128;

                if (i % 2 == 0) {
                    Handler pending = self.handler;
                    int length = ((Object[]) null).length;
                    if (pending != null) {
                        self.handler.removeCallbacksAndMessages(null);
                    }
                } else if (self.handler != null) {
                    // Cancelling all callbacks drops a delayed report scheduled by an earlier
                    // status, so only the timer started by the latest status can fire.
                    self.handler.removeCallbacksAndMessages(null);
                }

                // Report right away unless an item is still active; then wait for the flush interval.
                boolean anyActive = false;

                // Iterates a copy of the values, so the loop is not affected if the map changes
                // during isActive.
                for (EventPhase item : new ArrayList<EventPhase>(self.items.values())) {
                    int j = phase + 27;
                    tick = j % 128;

                    if (item.isActive()) {
                        anyActive = true;
                        break;
                    }
                }

                // Example: with three items of which one is active, a report with trunc true is
                // posted after the flush interval; with none active, a report with trunc false is
                // sent now.
                if (anyActive) {
                    if (self.handler != null) {
                        self.handler.postDelayed(new SafeRunnable() {

                            @Override
                            public final void safeRun() {
                                // Checked again when the timer fires, because a report may already
                                // have gone out meanwhile.
                                if (!self.reported) {
                                    self.sendReport(true);
                                }
                            }
                        }, AppInfo.getInstance().getFlushInterval());
                    }
                } else {
                    self.sendReport(false);

                    int j = tick + 79;
                    phase = j % 128;
                }

                // Forwarded after the report decision, with the same three arguments.
                if (self.listener != null) {
                    self.listener.onStatusReceived(nid, message, error);
                }
            }
        });

        int j = tick + 55;
        phase = j % 128;
    }

    final void register(String nid) {
        // The new item gets a reference to this hub.
        items.put(nid, new EventPhase(nid, this));

        int j = tick + 63;
        phase = j % 128;
    }

    /**
     * The id must be registered; for an unknown id get returns null, and getLabel then throws a
     * NullPointerException.
     */
    final String getItemValue(String nid) {
        int i = tick + 73;
        phase = i % 128;

        String value = items.get(nid).getLabel();

        int j = tick + 41;
        phase = j % 128;

        if (j % 2 == 0) {
            int check = 17 / 0;
        }
        return value;
    }

    /**
     * trunc is true only for the delayed report posted while an item was still active.
     */
    private void sendReport(final boolean trunc) {
        int j = phase + 89;
        tick = j % 128;

        if (j % 2 == 0) {
            if (reported) {
                return;
            }
        } else {
            boolean wasReported = reported;
            ((StatusHub) null).superHashCode();

            if (wasReported) {
                return;
            }
        }

        // With no callback the report is skipped, but reported is still set, so no later report is
        // made.
        if (callback != null) {
            j = phase + 27;
            tick = j % 128;

            if (j % 2 == 0) {
                callback.onReport(buildReport(trunc));
            } else {
                callback.onReport(buildReport(trunc));

                int check = 31 / 0;
            }

            j = tick + 13;
            phase = j % 128;
        }

        reported = true;
    }

    /**
     * Builds an object holding a nested object of per-item JSON keyed by item id. When trunc is
     * set, it also adds a boolean field.
     */
    private JSONObject buildReport(boolean trunc) {
        final JSONObject obj = new JSONObject();

        try {
            // This local object shadows the items field; the loop reads the field through
            // this.items.
            final JSONObject items = new JSONObject();

            for (EventPhase item : new ArrayList<EventPhase>(this.items.values())) {
                int j = phase + 111;
                tick = j % 128;

                items.put(item.getId(), buildItemJson(item));
            }

            obj.put(decodeString("\u5a79\u4ed4\u9a11\u4d5a\u92f8\u5a17\u0643\ud28e\u05de\u3c91\u7e25\u1b4d").intern(), items);

            if (trunc) {
                int j = tick + 95;
                phase = j % 128;

                boolean b;

                if (j % 2 == 0) {
                    b = false;
                } else {
                    b = true;
                }

                obj.put(decodeString("\u5a63\u4ec3\u9a10\u4d43\u92f4\u5a17\u0650\ud291\u05c8\u3c91\ucb73\u7e25\u1b4d").intern(), b);
            }
        } catch (Exception e) {
            // a partial report is still returned
        }

        int j = tick + 21;
        phase = j % 128;

        return obj;
    }

    /**
     * Always writes the item's value; the other fields are added only when they apply. The
     * required flag is written only when it is true. The payload is added when the kind isn't
     * PLAIN. The stage value is added when the stage isn't INITIAL. Target is added for FINAL or
     * ACTIVE, and the target value for ACTIVE only.
     */
    private static JSONObject buildItemJson(EventPhase item) {
        final JSONObject obj = new JSONObject();

        try {
            obj.put(JsonKeys.VALUE, item.getValue());

            if (item.isRequired()) {
                obj.put(decodeString("\u5a65\u4ed4\u9a14\u4d58\u92fe\u5a17\u0643\ud280\u05c9\u3c91\u7e25\u1b4d").intern(), true);
            }

            EntryKind k = item.getKind();

            if (k != EntryKind.PLAIN) {
                int j = phase + 5;
                tick = j % 128;

                obj.put(decodeString("\u5a7c\u4ed8\u9a0b\u4d49\u5a17\u3c91\u7e25\u1b4d").intern(), item.getPayload());
            }

            if (item.getStage() != EntryStage.INITIAL) {
                obj.put(decodeString("\u5a64\u4ec5\u9a04\u4d4a\u92f2\u5a17\u3c91\u7e25\u1b4d").intern(), item.getStageValue());

                // f ends up true when the stage is FINAL or ACTIVE; only those stages get a
                // target.
                boolean f = item.getStage() == EntryStage.FINAL;

                if (!f) {
                    int j = tick + 23;
                    phase = j % 128;

                    f = item.getStage() == EntryStage.ACTIVE;
                }

                if (f) {
                    obj.put(JsonKeys.TARGET, item.getTarget());

                    if (item.getStage() == EntryStage.ACTIVE) {
                        obj.put(decodeString("\u5a64\u4ed5\u9a0e\u4d7b\u92f2\u5a17\u0643\ud296\u05c4\u3c91\ucb78\u3fdf\u7e25\u1b4d").intern(), item.getTargetValue());
                    }
                }
            }

            if (item.getStartTime() > 0L) {
                int j = tick + 15;
                phase = j % 128;

                boolean required;

                if (j % 2 != 0) {
                    required = item.isRequired();
                } else {
                    required = item.isRequired();
                    ((StatusHub) null).superHashCode();
                }

                if (!required) {
                    j = tick + 59;
                    phase = j % 128;

                    // Start offset relative to the base time, written only for items that aren't
                    // required; for example, start 1500 and base 1000 give 500.
                    obj.put(decodeString("\u5a64\u4ec5\u9a04\u4d5f\u92e3\u5a17\u0675\ud280\u05c1\u3c91\ucb76\u3fc8\u7e25\u1b4d").intern(), item.getStartTime() - item.getBaseTime());
                }
            }

            if (item.getEndTime() > 0L) {
                // Duration from start to end; for example, start 1500 and end 2300 give 800. This
                // is written even when the start time is zero.
                obj.put(decodeString("\u5a73\u4ec4\u9a17\u4d4c\u92e3\u5a17\u0658\ud28a\u05c3\u3c91\u7e25\u1b4d").intern(), item.getEndTime() - item.getStartTime());
            }
        } catch (JSONException e) {
            // fields written so far are kept
        }
        return obj;
    }

    /**
     * Static lookup used by the task classes; returns null for an id that was never registered.
     */
    static EventPhase getItem(StatusHub hub, String nid) {
        int j = phase + 37;
        tick = j % 128;

        EventPhase item = hub.items.get(nid);

        j = phase + 53;
        tick = j % 128;

        if (j % 2 != 0) {
            ((StatusHub) null).superHashCode();
        }
        return item;
    }

    // The first four shuffled chars seed the XOR stream; the rest is the decoded text.
    private static String decodeString(String s) {
        char[] source = null;

        if (s != null) {
            source = s.toCharArray();

            int i = phase + 7;
            tick = i % 128;
        }

        // The shuffled array keeps its first four chars as the XOR seed; the rest are decoded in
        // place.
        final char[] chars = CharShuffler.shuffle(key, source);

        for (int j = 4; j < chars.length; j++) {
            // (j - 4) * key is a long, and the char cast keeps only its low 16 bits. For example,
            // at j = 5 the char is XORed with chars[1] and with the low 16 bits of key.
            chars[j] = (char) (int) (chars[j] ^ chars[j % 4] ^ (j - 4) * key);

            int i = tick + 45;
            phase = i % 128;
        }

        // Skips the four seed chars, so the result is four chars shorter than the input.
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Called from sendReport with the finished report, at most once per hub.
     */
    public static interface ReportCallback {
        void onReport(JSONObject obj);
    }

    /**
     * Returns Object's identity hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
