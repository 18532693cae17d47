package com.dralatec.traceback.ads;

final class ConfigChecker implements Cancellable {
    private static int counterA = 0;
    private static int counterB = 1;
    private static int decodeOffset;
    static {
        decodeOffset = 25;
    }
    private StartupRunnable owner;
    private String versionName;

    ConfigChecker(StartupRunnable owner, String versionName) {
        this.owner = owner;
        this.versionName = versionName;
    }

    @Override
    public final void onConfigReady() {
        int i = counterA + 67;
        counterB = i % 128;
        boolean flag = i % 2 == 0;
        if (flag) {
            TracebackCore.notifySdkConfigured(owner.core);
            if (AppInfo.getInstance().passesRule(decodeString(0, 58, "\ud6d4\ud6e6\ud6e5\ud6e0\ud6d7\ud6d7\ud691\ud699\ud6e5\ud6d9\ud6d6\ud691\ud6e3\ud6e6\ud6dd\ud6d6\ud691\ud6e5\ud6d9\ud6d2\ud6e5\ud691\ud6e4\ud6d9\ud6e6\ud6e5\ud6e4\ud691\ud6e5\ud6d9\ud6d6\ud691\ud6c4\ud6b5\ud6bc\ud691\ud6d5\ud6e0\ud6e8\ud6df\ud691\ud6d7\ud6e0\ud6e3\ud691\ud6da\ud6e5\ud6e4\ud691\ud6e7\ud6d6\ud6e3\ud6e4\ud6da\ud6e0\ud6df\ud6e4\ud69a", 10664, false).intern(), versionName)) {
                return;
            }
        } else {
            TracebackCore.notifySdkConfigured(owner.core);
            if (AppInfo.getInstance().passesRule(decodeString(1, 6, "\ufffa\ufff7\u0009\u0008\u0003\ufffa", 133, false).intern(), versionName)) {
                return;
            }
        }
        i = counterA + 33;
        counterB = i % 128;
        boolean flag2 = i % 2 == 0;
        TracebackCore.shutdown(owner.core);
    }

    // Restores an obfuscated string constant: shift, optional rotation, optional reversal.
    private static String decodeString(int i, int i2, String s, int i3, boolean z) {
        int i5;
        char[] cs = (char[]) (s != null ? s.toCharArray() : (Object) s);
        char[] cs2 = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cs2[i4] = (char) (cs[i4] + i3);
            cs2[i4] = (char) (cs2[i4] - decodeOffset);
        }
        if ((i > 0 ? (char) 'U' : '$') != '$') {
            int i6 = counterA + 117;
            counterB = i6 % 128;
            boolean flag = i6 % 2 != 0;
            char[] cs2Prime = new char[i2];
            System.arraycopy(cs2, 0, cs2Prime, 0, i2);
            i5 = i2 - i;
            System.arraycopy(cs2Prime, 0, cs2, i5, i);
            System.arraycopy(cs2Prime, i, cs2, 0, i5);
        }
        char[] cs3;
        if (z) {
            cs3 = new char[i2];
            i5 = 0;
            i = 0;
            while (i < i2) {
                cs3[i] = cs2[i2 - i - 1];
                i++;
            }
            int i7 = counterB + 83;
            counterA = i7 % 128;
            boolean flag2 = i7 % 2 == 0;
        } else {
            cs3 = cs2;
        }
        return new String(cs3);
    }
}
