package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.TenjinSDK;

final class TenjinReporter$5 extends SafeRunnable {
    private static char gridKey = '\u0006';
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] alphabet = {'T', 'e', 'n', 'j', 'i', 'R', 'p', 'o', 'r', 't', ' ', 'h', 'a', 's', '\'', 'w', 'd', ',', 'g', 'v', 'b', 'u', 'k', 'c', 'l', '\u2200', '\u2201', '\u2202', '\u2203', '\u2204', '\u2205', '\u2206', '\u2207', '\u2208', '\u2209', '\u220a'};
    final TenjinReporter this$0;
    final TenjinSDK val$sdk;
    final EventSink val$payload;
    final String val$endpoint;
    private int maxRetries = 2;

    TenjinReporter$5(TenjinReporter this$02, TenjinSDK tenjinSDK, EventSink eventSink, String str) {
        super();
        this.this$0 = this$02;
        this.val$sdk = tenjinSDK;
        this.val$payload = eventSink;
        this.val$endpoint = str;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = flowCounter + 105;
        flowState = i % 128;
        int i1 = i % 2;
        l1: {
            if ((!TenjinReporter.access$4600(this.this$0, this.val$sdk) ? 0 : 1) != 1) {
                int i2 = flowCounter + 11;
                flowState = i2 % 128;
                if ((i2 % 2 == 0 ? 61 : 76) != 61) {
                    if (TenjinReporter.access$4400(this.this$0, this.val$sdk)) {
                        break l1;
                    }
                } else {
                    boolean z = TenjinReporter.access$4400(this.this$0, this.val$sdk);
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
                    TenjinReporter.access$4300(this.this$0).postDelayed(this, 15000L);
                    return;
                }
                // Retries used up.
                Logger.logDebugNoFlag(decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0000\u0002\u0007\u0008\u0009\n\u0005\u0003\u00c8", (byte) 97, 15).intern(),
                        decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0006\u0016\r\u0012\u0004\u0007\u0001\u0008\u0006\u0010{{\n\u0002\u0015\u0016\n\u0003\u0008\u0001\u0010\u000b\r\u000e\u001c\n\u0000\u0014\u000b\n\u0007\u0005\u0008\u0016\u0011\u0012\u0013\u0004\u0004\u000e", (byte) 7, 46).intern());
                TenjinReporter.access$6900(this.this$0, this.val$sdk, this.val$payload, this.val$endpoint);
                return;
            }
        }
        Logger.logDebugNoFlag(decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0000\u0002\u0007\u0008\u0009\n\u0005\u0003\u00c8", (byte) 97, 15)
                .intern(),
                decode("\u0001\u0002\u0003\u0004\u0005\u0003\u0006\u0010\u0001\u000e\r\u0003\u0007\u0002\u0011\u000c\u0009\u0010\u0000\u001c\u001c\u0006\u0007\u0008\u00d7\u00d7\u0010\n\u0007\u000f\u0006\u0010\u00df\u00df\n\u0002\u0015\u0016\n\u0003\u0008\u0001", (byte) 107, 42).intern());
        new TenjinReporter$5$1(this).run();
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
