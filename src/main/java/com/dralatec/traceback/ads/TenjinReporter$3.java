package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

import org.json.JSONObject;

final class TenjinReporter$3 extends SafeRunnable {
    private static int flowState = 1;
    private static char gridKey = '\u0005';
    private static int flowCounter;
    private static char[] alphabet = {'a', 't', 'r', 'i', 'b', 'u', 'o', 'n', '/', 'e', 'j', 's', '_', 'f', '?', '\u2200', '\u2201', '\u2202', '\u2203', '\u2204', '\u2205', '\u2206', '\u2207', '\u2208', '\u2209'};
    private TenjinReporter this$0;
    private Map val$params;
    private EventSink val$payload;
    private String val$endpoint;

    TenjinReporter$3(TenjinReporter this$02, Map map, EventSink eventSink, String str) {
        super();
        this.this$0 = this$02;
        this.val$params = map;
        this.val$payload = eventSink;
        this.val$endpoint = str;
    }

    @Override
    public final void safeRun() throws Exception {
        HttpResponse response = HttpUtils.get(new StringBuilder()
                .append(TracebackCore.getExtraDataStore(TracebackCore.getInstance()).wrap(decode("\u0001\u0002\u0002\u0003\u0004\u0000\u0006\u0000\u0001\u0008\u0008\u0009\u0004\u0006\u0005\u000c\u0002\u0008\r\u0008\u0006\u000c\u0002\u0001\u00bb\u00bb\r\u0002\u0008\u000c\u0009\u000b",
                (byte) 79, 32).intern())).append(TenjinReporter.access$7000(this.val$params)).toString());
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
                    TenjinReporter.access$6800(this.this$0, JsonUtils.toStringMap(object), this.val$payload, this.val$endpoint);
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
