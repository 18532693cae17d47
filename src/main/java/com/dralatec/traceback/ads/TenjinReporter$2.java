package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class TenjinReporter$2 extends SafeRunnable {
    private static int flowState = 1;
    private static int flowCounter;
    private static long stringKey = 3414980605319313472L;
    private TenjinReporter this$0;
    private EventSink val$payload;
    private Map val$params;
    private String val$endpoint;

    TenjinReporter$2(TenjinReporter this$02, EventSink eventSink, Map map, String str) {
        super();
        this.this$0 = this$02;
        this.val$payload = eventSink;
        this.val$params = map;
        this.val$endpoint = str;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = flowState + 83;
        flowCounter = i % 128;
        int i1 = i % 2;
        this.val$payload.send(decode("\u51c3\ua9f7\u5ba3\u0d67\ubf26\u60e6\u12bc").intern(), this.val$params, this.val$endpoint);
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
