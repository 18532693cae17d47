package com.dralatec.traceback.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Tenjin's reporter. When the app made a TenjinSDK instance, asks it for its attribution info (PollTask:
 * twice more, 15 s apart, while it doesn't answer; once it answered, WaitTask polls it every 5 s until
 * the info is there) and sends it as the "tenjin" attribution (SendTask). When Tenjin never answers, asks the
 * Traceback backend for it instead (BackendRequestTask). The advertising id goes with it.
 */
final class TenjinReporter implements AttributionReporter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FieldHelper fieldHelper = new FieldHelper();
    private Map<String, String> attribution;
    private String packageName;

    @Override
    public void reportAttribution(Context context, EventSink eventSink) {
        try {
            Field field = fieldHelper.findFieldByParams(TenjinSDK.class, TenjinSDK.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            TenjinSDK sdk = (TenjinSDK) field.get(null);
            if (sdk != null) {
                packageName = context.getPackageName();
                handler.post(new PollTask(this, sdk, eventSink, DeviceInfo.getDeviceId(context)));
            }
        } catch (Throwable t) {
            ErrorReporter.reportError("TenjinReporting", "Failed to find Tenjin", "tenjin", t);
        }
    }

    static Handler getHandler(TenjinReporter reporter) {
        return reporter.handler;
    }

    /** Asks Tenjin (again) for its attribution info; @return whether it has answered. */
    static boolean askTenjin(final TenjinReporter reporter, TenjinSDK sdk) {
        sdk.getAttributionInfo(new AttributionInfoCallback() {
            @Override
            public void onSuccess(Map<String, String> data) {
                reporter.attribution = data;
            }
        });
        return reporter.attribution != null;
    }

    static boolean hasAnswered(TenjinReporter reporter, TenjinSDK sdk) {
        return reporter.attribution != null;
    }

    static Map<String, String> getAttribution(TenjinReporter reporter, TenjinSDK sdk) {
        askTenjin(reporter, sdk);
        return reporter.attribution;
    }

    static boolean hasAttribution(Map<String, String> attribution) {
        return !attribution.isEmpty();
    }

    static void sendAttribution(TenjinReporter reporter, Map<String, String> attribution, EventSink eventSink, String advertisingId) {
        ThreadHelper.runOnUiThread(new SendTask(reporter, eventSink, attribution, advertisingId));
    }

    static void askBackend(TenjinReporter reporter, TenjinSDK sdk, EventSink eventSink, String advertisingId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("advertising_id", advertisingId);
        params.put("bundle_id", reporter.packageName);
        ThreadHelper.postToBackground(new BackendRequestTask(reporter, params, eventSink, advertisingId));
    }

    /** @return the query string of the backend request: name=value pairs, URL-encoded, joined with "&" */
    static String toQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() > 0 ? "&" : "").append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue()));
        }
        return query.toString();
    }

    static final class PollTask extends SafeRunnable {
        private static char gridKey = '\u0006';
        private static int flowState = 1;
        private static int flowCounter;
        private static char[] alphabet = {'T', 'e', 'n', 'j', 'i', 'R', 'p', 'o', 'r', 't', ' ', 'h', 'a', 's', '\'', 'w', 'd', ',', 'g', 'v', 'b', 'u', 'k', 'c', 'l', '\u2200', '\u2201', '\u2202', '\u2203', '\u2204', '\u2205', '\u2206', '\u2207', '\u2208', '\u2209', '\u220a'};
        final TenjinReporter reporter;
        final TenjinSDK sdk;
        final EventSink eventSink;
        final String advertisingId;
        private int maxRetries = 2;

        PollTask(TenjinReporter reporter, TenjinSDK sdk, EventSink eventSink, String advertisingId) {
            super();
            this.reporter = reporter;
            this.sdk = sdk;
            this.eventSink = eventSink;
            this.advertisingId = advertisingId;
        }

        @Override
        public final void safeRun() throws Exception {
            int i = flowCounter + 105;
            flowState = i % 128;
            int i1 = i % 2;
            l1: {
                if ((!TenjinReporter.hasAnswered(this.reporter, this.sdk) ? 0 : 1) != 1) {
                    int i2 = flowCounter + 11;
                    flowState = i2 % 128;
                    if ((i2 % 2 == 0 ? 61 : 76) != 61) {
                        if (TenjinReporter.askTenjin(this.reporter, this.sdk)) {
                            break l1;
                        }
                    } else {
                        boolean z = TenjinReporter.askTenjin(this.reporter, this.sdk);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (z) {
                            break l1;
                        }
                    }
                    if (this.maxRetries > 0) {
                        int i3 = flowCounter + 45;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        Logger.logDebugNoFlag(decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0000\u0002\u0007\u0008\u0009\n\u0005\u0003\u00c8", (byte) 97, 15).intern(),
                                decode("\u0001\u0002\u0003\u0004\u0005\u0003\u000b\u0006\r\u000e\u0008\u0014\n\u000b\u000e\u0000\u000e\u0010\u0002\u0007\u0004\r\u0010\u000b\u0007\u0002\n\u0009\u00e5", (byte) 108, 29).intern());
                        this.maxRetries--;
                        TenjinReporter.getHandler(this.reporter).postDelayed(this, 15000L);
                        return;
                    }
                    // Retries used up.
                    Logger.logDebugNoFlag(decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0000\u0002\u0007\u0008\u0009\n\u0005\u0003\u00c8", (byte) 97, 15).intern(),
                            decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0006\u0016\r\u0012\u0004\u0007\u0001\u0008\u0006\u0010{{\n\u0002\u0015\u0016\n\u0003\u0008\u0001\u0010\u000b\r\u000e\u001c\n\u0000\u0014\u000b\n\u0007\u0005\u0008\u0016\u0011\u0012\u0013\u0004\u0004\u000e", (byte) 7, 46).intern());
                    TenjinReporter.askBackend(this.reporter, this.sdk, this.eventSink, this.advertisingId);
                    return;
                }
            }
            Logger.logDebugNoFlag(decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0000\u0002\u0007\u0008\u0009\n\u0005\u0003\u00c8", (byte) 97, 15)
                    .intern(),
                    decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0006\u0010\u0001\u000e\r\u0003\u0007\u0002\u0011\u000c\u0009\u0010\u0000\u001c\u001c\u0006\u0007\u0008\u00d7\u00d7\u0010\n\u0007\u000f\u0006\u0010\u00df\u00df\n\u0002\u0015\u0016\n\u0003\u0008\u0001", (byte) 107, 42).intern());
            new WaitTask(this).run();
        }

        // Decodes an obfuscated string with a digraph grid cipher.
        private static String decode(String s, byte b, int i) {
            Object o = s;
            int i1 = flowState + 87;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    int i2 = 2 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (s != null) {
                    o = s.toCharArray();
                }
            } else if ((s != null ? 22 : 45) != 45) {
                o = s.toCharArray();
            }
            char[] cs = (char[]) o;
            char[] cs1 = alphabet;
            char c = gridKey;
            char[] cs2 = new char[i];
            if (i % 2 != 0) {
                int i2 = flowCounter + 91;
                flowState = i2 % 128;
                if ((i2 % 2 == 0 ? 49 : 94) != 49) {
                    i--;
                    cs2[i] = (char) (cs[i] - b);
                } else {
                    i += 111;
                    cs2[i] = (char) (cs[i] >>> b);
                }
            }
            if (i > 1) {
                for (int i2 = 0; (i2 < i ? 0 : 1) != 1; i2 += 2) {
                    int i3 = flowState + 69;
                    flowCounter = i3 % 128;
                    char c1;
                    char c2;
                    if (i3 % 2 != 0) {
                        c1 = cs[i2];
                        c2 = cs[i2 + 0];
                        if (c1 == c2) {
                            cs2[i2] = (char) (c1 - b);
                            cs2[i2 + 1] = (char) (c2 - b);
                            continue;
                        }
                    } else {
                        c1 = cs[i2];
                        c2 = cs[i2 + 1];
                        if (c1 == c2) {
                            cs2[i2] = (char) (c1 - b);
                            cs2[i2 + 1] = (char) (c2 - b);
                            continue;
                        }
                    }
                    int i4 = IntMath.divide(c1, c);
                    int i5 = IntMath.remainder(c1, c);
                    int i6 = IntMath.divide(c2, c);
                    int i7 = IntMath.remainder(c2, c);
                    if ((i5 == i7 ? 53 : 82) != 82) {
                        int i8 = IntMath.wrapIndex(i4, c);
                        int i9 = IntMath.wrapIndex(i6, c);
                        int i10 = IntMath.linearIndex(i8, i5, c);
                        int i11 = IntMath.linearIndex(i9, i7, c);
                        cs2[i2] = cs1[i10];
                        cs2[i2 + 1] = cs1[i11];
                    } else if ((i4 == i6 ? 50 : 85) != 85) {
                        int i8 = flowState + 15;
                        flowCounter = i8 % 128;
                        int i9 = i8 % 2;
                        int i10 = IntMath.wrapIndex(i5, c);
                        int i11 = IntMath.wrapIndex(i7, c);
                        int i12 = IntMath.linearIndex(i4, i10, c);
                        int i13 = IntMath.linearIndex(i6, i11, c);
                        cs2[i2] = cs1[i12];
                        cs2[i2 + 1] = cs1[i13];
                    } else {
                        int i8 = IntMath.linearIndex(i4, i7, c);
                        int i9 = IntMath.linearIndex(i6, i5, c);
                        cs2[i2] = cs1[i8];
                        cs2[i2 + 1] = cs1[i9];
                    }
                }
            }
            return new String(cs2);
        }
    }

    static final class WaitTask extends SafeRunnable {
        private static int flowCounter;
        private static int flowState = 1;
        private static char keyPart2 = '\u1182';
        private static char keyPart3 = '\u8652';
        private static char keyPart0 = '\u8fbb';
        private static char keyPart1 = '\uf99f';
        private PollTask poll;

        WaitTask(PollTask poll) {
            super();
            this.poll = poll;
        }

        @Override
        public final void safeRun() {
            HashMap map = new HashMap<>(TenjinReporter.getAttribution(this.poll.reporter, this.poll.sdk));
            if ((TenjinReporter.hasAttribution(map) ? 0 : 1) != 0) {
                // Not ready yet: poll again later.
                TenjinReporter.getHandler(this.poll.reporter).postDelayed(this, 5000L);
                int i = flowState + 83;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    try {
                        ((WaitTask) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            int i = flowCounter + 95;
            flowState = i % 128;
            if ((i % 2 == 0 ? 96 : 46) != 46) {
                Logger.logDebugNoFlag(decode("\udfa4\ue540\u10c2\u92f9\u4baf\u8453\u2e96\u6451\ua13b\uc53e\ue749\u34b9\u6397\uf943\u1833\u8927")
                        .intern(),
                        decode("\uddc6\u9b55\u10c2\u92f9\ub921\u3a75\u1833\u8927\u636c\ub1ab\u10c2\u92f9\u4baf\u8453\u2b68\ue4bd\ube2d\u1db2\u71a4\ud3e4\ue6b5\u1e7f\ua6f5\u5ec0\uad8d\u2815\ua8f1\uec9d\u4532\u2396")
                        .intern());
                TenjinReporter.sendAttribution(this.poll.reporter, map, this.poll.eventSink, this.poll.advertisingId);
                try {
                    ((WaitTask) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Logger.logDebugNoFlag(decode("\udfa4\ue540\u10c2\u92f9\u4baf\u8453\u2e96\u6451\ua13b\uc53e\ue749\u34b9\u6397\uf943\u1833\u8927")
                        .intern(),
                        decode("\uddc6\u9b55\u10c2\u92f9\ub921\u3a75\u1833\u8927\u636c\ub1ab\u10c2\u92f9\u4baf\u8453\u2b68\ue4bd\ube2d\u1db2\u71a4\ud3e4\ue6b5\u1e7f\ua6f5\u5ec0\uad8d\u2815\ua8f1\uec9d\u4532\u2396")
                        .intern());
                TenjinReporter.sendAttribution(this.poll.reporter, map, this.poll.eventSink, this.poll.advertisingId);
            }
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decode(String s) {
            Object o = s;
            int i = flowCounter + 5;
            flowState = i % 128;
            l1: {
                if (i % 2 == 0) {
                    int i1;
                    try {
                        int i2 = 35 / 0;
                        i1 = s != null ? 36 : 89;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i1 == 89) {
                        break l1;
                    }
                } else if ((s != null ? 78 : 55) != 78) {
                    break l1;
                }
                int i1 = flowState + 65;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                o = s.toCharArray();
            }
            char[] cs = (char[]) o;
            char[] cs1 = new char[cs.length];
            char[] cs2 = new char[2];
            int i1 = flowState + 19;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            while (i3 < cs.length) {
                cs2[0] = cs[i3];
                int i4 = i3 + 1;
                cs2[1] = cs[i4];
                XteaCipher.decipher(cs2, keyPart0, keyPart1, keyPart2, keyPart3);
                cs1[i3] = cs2[0];
                cs1[i4] = cs2[1];
                i3 += 2;
                int i5 = flowCounter + 107;
                flowState = i5 % 128;
                if (i5 % 2 == 0) {}
            }
            char c = cs1[0];
            return new String(cs1, 1, c);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    static final class SendTask extends SafeRunnable {
        private static int flowState = 1;
        private static int flowCounter;
        private static long stringKey = 3414980605319313472L;
        private TenjinReporter reporter;
        private EventSink eventSink;
        private Map params;
        private String advertisingId;

        SendTask(TenjinReporter reporter, EventSink eventSink, Map params, String advertisingId) {
            super();
            this.reporter = reporter;
            this.eventSink = eventSink;
            this.params = params;
            this.advertisingId = advertisingId;
        }

        @Override
        public final void safeRun() throws Exception {
            int i = flowState + 83;
            flowCounter = i % 128;
            int i1 = i % 2;
            this.eventSink.send(decode("\u51c3\ua9f7\u5ba3\u0d67\ubf26\u60e6\u12bc").intern(), this.params, this.advertisingId);
            int i2 = flowState + 27;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        // Decodes an obfuscated string; the first char seeds the key stream.
        private static String decode(String s) {
            char[] cs = (char[]) ((s != null ? 29 : 3) == 29 ? s.toCharArray() : s);
            char c = cs[0];
            char[] cs1 = new char[cs.length - 1];
            int i = flowCounter + 69;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            while ((i2 < cs.length ? 0 : 1) == 0) {
                int i3 = flowCounter + 51;
                flowState = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                    cs1[i2 + 0] = (char) (int) ((cs[i2] ^ i2 >> c) / stringKey);
                    i2 += 125;
                    continue;
                }
                cs1[i2 - 1] = (char) (int) (cs[i2] ^ i2 * c ^ stringKey);
                i2++;
            }
            return new String(cs1);
        }
    }

    static final class BackendRequestTask extends SafeRunnable {
        private static int flowState = 1;
        private static char gridKey = '\u0005';
        private static int flowCounter;
        private static char[] alphabet = {'a', 't', 'r', 'i', 'b', 'u', 'o', 'n', '/', 'e', 'j', 's', '_', 'f', '?', '\u2200', '\u2201', '\u2202', '\u2203', '\u2204', '\u2205', '\u2206', '\u2207', '\u2208', '\u2209'};
        private TenjinReporter reporter;
        private Map params;
        private EventSink eventSink;
        private String advertisingId;

        BackendRequestTask(TenjinReporter reporter, Map params, EventSink eventSink, String advertisingId) {
            super();
            this.reporter = reporter;
            this.params = params;
            this.eventSink = eventSink;
            this.advertisingId = advertisingId;
        }

        @Override
        public final void safeRun() throws Exception {
            HttpResponse response = HttpUtils.get(new StringBuilder()
                    .append(TracebackCore.getExtraDataStore(TracebackCore.getInstance()).wrap(decode("\u0001\u0002\u0002\u0003\u0004\u0000\u0006\u0000\u0001\u0008\u0008\u0009\u0004\u0006\u0005\u000c\u0002\u0008\r\u0008\u0006\u000c\u0002\u0001\u00bb\u00bb\r\u0002\u0008\u000c\u0009\u000b",
                    (byte) 79, 32).intern())).append(TenjinReporter.toQuery(this.params)).toString());
            if (response != null) {
                int i = flowCounter + 27;
                flowState = i % 128;
                int i1 = i % 2;
                int code = response.getStatus().getCode();
                int i2 = 0;
                if ((code >= 200 ? 0 : 1) == 0) {
                    int i3 = flowCounter + 37;
                    flowState = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : i2) != 1 ? response.getStatus().getCode() <= 24577 : response.getStatus().getCode() <= 299) {
                        JSONObject object = new JSONObject(response.getBody());
                        TenjinReporter.sendAttribution(this.reporter, JsonUtils.toStringMap(object), this.eventSink, this.advertisingId);
                        int i4 = flowCounter + 51;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                    }
                }
            }
        }

        // Decodes an obfuscated string with a digraph grid cipher.
        private static String decode(String s, byte b, int i) {
            Object o = s;
            int i1 = flowState + 55;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            if (s != null) {
                int i3 = flowState + 3;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                o = s.toCharArray();
            }
            char[] cs = (char[]) o;
            char[] cs1 = alphabet;
            char c = gridKey;
            char[] cs2 = new char[i];
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                i--;
                cs2[i] = (char) (cs[i] - b);
                int i3 = flowCounter + 59;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
            if (i > 1) {
                int i3 = flowCounter + 109;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                for (int i5 = 0; i5 < i; i5 += 2) {
                    char c1 = cs[i5];
                    int i6 = i5 + 1;
                    char c2 = cs[i6];
                    if ((c1 == c2 ? 18 : 27) != 18) {
                        int i7 = IntMath.divide(c1, c);
                        int i8 = IntMath.remainder(c1, c);
                        int i9 = IntMath.divide(c2, c);
                        int i10 = IntMath.remainder(c2, c);
                        if ((i8 == i10 ? 74 : 71) != 74) {
                            if (i7 == i9) {
                                int i11 = IntMath.wrapIndex(i8, c);
                                int i12 = IntMath.wrapIndex(i10, c);
                                int i13 = IntMath.linearIndex(i7, i11, c);
                                int i14 = IntMath.linearIndex(i9, i12, c);
                                cs2[i5] = cs1[i13];
                                cs2[i6] = cs1[i14];
                            } else {
                                int i11 = IntMath.linearIndex(i7, i10, c);
                                int i12 = IntMath.linearIndex(i9, i8, c);
                                cs2[i5] = cs1[i11];
                                cs2[i6] = cs1[i12];
                            }
                        } else {
                            int i11 = IntMath.wrapIndex(i7, c);
                            int i12 = IntMath.wrapIndex(i9, c);
                            int i13 = IntMath.linearIndex(i11, i8, c);
                            int i14 = IntMath.linearIndex(i12, i10, c);
                            cs2[i5] = cs1[i13];
                            cs2[i6] = cs1[i14];
                            int i15 = flowCounter + 85;
                            flowState = i15 % 128;
                            int i16 = i15 % 2;
                        }
                    } else {
                        int i7 = flowState + 15;
                        flowCounter = i7 % 128;
                        if ((i7 % 2 != 0 ? 0 : 1) != 0) {
                            cs2[i5] = (char) (c1 - b);
                            cs2[i6] = (char) (c2 - b);
                        } else {
                            cs2[i5] = (char) (c1 << b);
                            cs2[i6] = (char) (c2 % b);
                        }
                    }
                }
            }
            return new String(cs2);
        }
    }
}
