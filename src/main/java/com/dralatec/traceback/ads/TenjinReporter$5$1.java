package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class TenjinReporter$5$1 extends SafeRunnable {
    private static int flowCounter;
    private static int flowState = 1;
    private static char keyPart2 = '\u1182';
    private static char keyPart3 = '\u8652';
    private static char keyPart0 = '\u8fbb';
    private static char keyPart1 = '\uf99f';
    private TenjinReporter$5 this$1;

    TenjinReporter$5$1(TenjinReporter$5 this$12) {
        super();
        this.this$1 = this$12;
    }

    @Override
    public final void safeRun() {
        HashMap map = new HashMap<>(TenjinReporter.access$4700(this.this$1.this$0, this.this$1.val$sdk));
        if ((TenjinReporter.access$4900(map) ? 0 : 1) != 0) {
            // Not ready yet: poll again later.
            TenjinReporter.access$4300(this.this$1.this$0).postDelayed(this, 5000L);
            int i = flowState + 83;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                try {
                    ((TenjinReporter$5$1) null).superHashCode();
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
            TenjinReporter.access$6800(this.this$1.this$0, map, this.this$1.val$payload, this.this$1.val$endpoint);
            try {
                ((TenjinReporter$5$1) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Logger.logDebugNoFlag(decode("\udfa4\ue540\u10c2\u92f9\u4baf\u8453\u2e96\u6451\ua13b\uc53e\ue749\u34b9\u6397\uf943\u1833\u8927")
                    .intern(),
                    decode("\uddc6\u9b55\u10c2\u92f9\ub921\u3a75\u1833\u8927\u636c\ub1ab\u10c2\u92f9\u4baf\u8453\u2b68\ue4bd\ube2d\u1db2\u71a4\ud3e4\ue6b5\u1e7f\ua6f5\u5ec0\uad8d\u2815\ua8f1\uec9d\u4532\u2396")
                    .intern());
            TenjinReporter.access$6800(this.this$1.this$0, map, this.this$1.val$payload, this.this$1.val$endpoint);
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
