package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusHub implements ConnectorStatusListener {

    private static long key = -8459972770284473824L;
    static int phase = 1;
    static int tick;
    ConnectorStatusListener listener;
    Handler handler;
    Map<String, EventPhase> items;
    boolean reported;
    private ReportCallback callback;

    public StatusHub(ReportCallback callback) {
        this.callback = callback;
        items = new HashMap<String, EventPhase>();
        handler = new Handler(Looper.getMainLooper());
        reported = false;
    }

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
                    self.handler.removeCallbacksAndMessages(null);
                }

                // Report right away unless an item is still active; then wait for the flush interval.
                boolean anyActive = false;

                for (EventPhase item : new ArrayList<EventPhase>(self.items.values())) {
                    int j = phase + 27;
                    tick = j % 128;

                    if (item.isActive()) {
                        anyActive = true;
                        break;
                    }
                }

                if (anyActive) {
                    if (self.handler != null) {
                        self.handler.postDelayed(new SafeRunnable() {

                            @Override
                            public final void safeRun() {
                                if (!self.reported) {
                                    self.sendReport(true);
                                }
                            }
                        }, Settings.getInstance().getFlushInterval());
                    }
                } else {
                    self.sendReport(false);

                    int j = tick + 79;
                    phase = j % 128;
                }

                if (self.listener != null) {
                    self.listener.onStatusReceived(nid, message, error);
                }
            }
        });

        int j = tick + 55;
        phase = j % 128;
    }

    final void register(String nid) {
        items.put(nid, new EventPhase(nid, this));

        int j = tick + 63;
        phase = j % 128;
    }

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

    private JSONObject buildReport(boolean trunc) {
        final JSONObject obj = new JSONObject();

        try {
            final JSONObject items = new JSONObject();

            for (EventPhase item : new ArrayList<EventPhase>(this.items.values())) {
                int j = phase + 111;
                tick = j % 128;

                items.put(item.getId(), buildItemJson(item));
            }

            obj.put(decodeString("").intern(), items);

            if (trunc) {
                int j = tick + 95;
                phase = j % 128;

                boolean b;

                if (j % 2 == 0) {
                    b = false;
                } else {
                    b = true;
                }

                obj.put(decodeString("").intern(), b);
            }
        } catch (Exception e) {
            // a partial report is still returned
        }

        int j = tick + 21;
        phase = j % 128;

        return obj;
    }

    private static JSONObject buildItemJson(EventPhase item) {
        final JSONObject obj = new JSONObject();

        try {
            obj.put(JsonKeys.VALUE, item.getValue());

            if (item.isRequired()) {
                obj.put(decodeString("").intern(), true);
            }

            EntryKind k = item.getKind();

            if (k != EntryKind.PLAIN) {
                int j = phase + 5;
                tick = j % 128;

                obj.put(decodeString("").intern(), item.getPayload());
            }

            if (item.getStage() != EntryStage.INITIAL) {
                obj.put(decodeString("").intern(), item.getStageValue());

                boolean f = item.getStage() == EntryStage.FINAL;

                if (!f) {
                    int j = tick + 23;
                    phase = j % 128;

                    f = item.getStage() == EntryStage.ACTIVE;
                }

                if (f) {
                    obj.put(JsonKeys.TARGET, item.getTarget());

                    if (item.getStage() == EntryStage.ACTIVE) {
                        obj.put(decodeString("").intern(), item.getTargetValue());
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

                    obj.put(decodeString("").intern(), item.getStartTime() - item.getBaseTime());
                }
            }

            if (item.getEndTime() > 0L) {
                obj.put(decodeString("").intern(), item.getEndTime() - item.getStartTime());
            }
        } catch (JSONException e) {
            // fields written so far are kept
        }
        return obj;
    }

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

        final char[] chars = CharShuffler.shuffle(key, source);

        for (int j = 4; j < chars.length; j++) {
            chars[j] = (char) (int) (chars[j] ^ chars[j % 4] ^ (j - 4) * key);

            int i = tick + 45;
            phase = i % 128;
        }

        return new String(chars, 4, chars.length - 4);
    }

    public static interface ReportCallback {
        void onReport(JSONObject obj);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
