package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ReportCallback implements StatusHub.ReportCallback {
    private static int counterA = 1;
    private static int decodeOffset;
    static {
        decodeOffset = 172;
    }
    private static int counterB = 0;
    private StartupRunnable owner;

    ReportCallback(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onReport(JSONObject data) {
        int i = counterB + 61;
        counterA = i % 128;
        boolean flag = i % 2 == 0;
        TracebackCore.getEventListener(owner.core).sendEvent(decodeString(6, 7, "\ufff7\n\u0009\n\ufffb\u0004\n", 278, true).intern(), data);
        int i2 = counterA + 119;
        counterB = i2 % 128;
        // Deliberately throws ArithmeticException on odd counter values.
        if ((i2 % 2 != 0 ? 'A' : ']') != ']') {
            int length = 74 / 0;
        }
    }

    // Restores an obfuscated string constant: shift, optional rotation, optional reversal.
    private static String decodeString(int i, int i2, String str, int i3, boolean z) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = (char[]) (Object) str;
        }
        char[] cArr = new char[i2];
        int i4 = counterA + 67;
        counterB = i4 % 128;
        boolean z2 = i4 % 2 == 0;
        int i5 = 0;
        while (i5 < i2) {
            cArr[i5] = (char) (charArray[i5] + i3);
            cArr[i5] = (char) (cArr[i5] - decodeOffset);
            i5++;
        }
        if ((i > 0 ? 'E' : (char) 22) != 22) {
            int i6 = counterA + 7;
            counterB = i6 % 128;
            boolean z3 = i6 % 2 != 0;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, 0, cArr2, 0, i2);
            System.arraycopy(cArr2, 0, cArr, i2 - i, i);
            System.arraycopy(cArr2, i, cArr, 0, i2 - i);
        }
        char[] cArr3;
        if (z) {
            int i7 = 0;
            cArr3 = new char[i2];
            int i8 = 0;
            while (i8 < i2) {
                i7 = 1;
                cArr3[i8] = cArr[(i2 - i8) - i7];
                i8 += i7;
            }
            int i9 = counterB + 51;
            counterA = i9 % 128;
            boolean z4 = i9 % 2 != 0;
        } else {
            cArr3 = cArr;
        }
        return new String(cArr3);
    }
}
