package com.dralatec.traceback.ads;

import android.view.View;

final class BridgeLayoutListener implements View.OnLayoutChangeListener {
    private BridgeHandler handler;
    // Counters that drive the opaque branches below.
    private static int stateA;
    private static int stateB;
    private static int charOffset;

    BridgeLayoutListener(BridgeHandler bridgeHandler) {
        this.handler = bridgeHandler;
    }

    static {
        charOffset = 60;
        stateA = 1;
        stateB = 0;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = stateB + 83;
        stateA = i9 % 128;
        try {
            this.handler.handleLayoutChange(view);
        } catch (Throwable th) {
            ErrorReporter.reportError(decodeString(159, 9, true, 14, "\ufffe\uffe5\u0014\u0002\u0006\ufff3\uffff\u0002\ufff4\u000f\u0002\u0009\u0001\u000b").intern(), decodeString(157, 4, true, 23, "\u000b\u0008\u0000\uffe5\u0013\u0014\u000e\u0018\u0000\u000b\uffbf\u0004\u000b\u0003\r\u0000\u0007\uffbf\u000e\u0013\uffbf\u0003\u0004").intern(), th);
            return;
        }
        int i10 = stateB + 15;
        stateA = i10 % 128;
        if (i10 % 2 == 0) {
            int unused = 63 / 0;
        }
    }

    private static String decodeString(int i, int i2, boolean z, int i3, String str) {
        Object chars = str;
        int i4 = stateB + 57;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            ((BridgeLayoutListener) null).superHashCode();
        }
        if (str != null) {
            chars = str.toCharArray();
        }
        char[] cArr = (char[]) chars;
        char[] cArr2 = new char[i3];
        for (i3 = 0; i3 < cArr2.length; i3++) {
            cArr2[i3] = (char) (cArr[i3] + i);
            cArr2[i3] = (char) (cArr2[i3] - charOffset);
        }
        if (i2 > 0) {
            stateB = (stateA + 21) % 128;
            char[] cArr3 = new char[cArr2.length];
            System.arraycopy(cArr2, 0, cArr3, 0, cArr2.length);
            System.arraycopy(cArr3, 0, cArr2, cArr2.length - i2, i2);
            System.arraycopy(cArr3, i2, cArr2, 0, cArr2.length - i2);
        }
        if (z) {
            char[] cArr4 = new char[cArr2.length];
            for (i3 = 0; i3 < cArr2.length; i3++) {
                cArr4[i3] = cArr2[(cArr4.length - i3) - 1];
            }
            cArr2 = cArr4;
        }
        String str2 = new String(cArr2);
        int i5 = stateB + 29;
        stateA = i5 % 128;
        if (i5 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
