package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class SendMapTask extends SafeRunnable {
    private static int decodeIndexA = 1;
    private static int decodeKeyA = -632059823;
    private static int decodeIndexB = 0;
    private static long decodeKeyB = 0;

    private static char decodeMask = 0;

    private AttributionHelper owner;
    private EventSink report;
    private Map params;
    private Context context;

    SendMapTask(AttributionHelper owner, EventSink report, Map params, Context context) {
        this.owner = owner;
        this.report = report;
        this.params = params;
        this.context = context;

    }

    @Override
    public final void safeRun() throws Exception {
        int i = decodeIndexA + 123;
        decodeIndexB = i % 128;
        boolean z2 = i % 2 != 0;

        String name = decodeString(0, "\ub4e7\u5bc7", "\u2a20\ubc44\uc4e7\u3cd7", '\ud7c4', "\u0000\u0000\u0000\u0000").intern();
        this.report.send(name, this.params, AttributionHelper.getAppsFlyerUid(context));
        AttributionHelper.markReported(owner);

    }

    // Decodes an obfuscated string literal by mixing the two key blocks per character.
    private static String decodeString(int index, String payload, String key, char p, String key2) {
        Object payloadChars = payload;
        char[] keysB = key2 != null ? key2.toCharArray() : null;
        char[] keysA = key != null ? key.toCharArray() : null;
        if (!(payload == null)) {
            int abD = decodeIndexA + 53;
            decodeIndexB = abD % 128;
            boolean z = abD % 2 != 0;
            payloadChars = payload.toCharArray();
            int abB = decodeIndexA + 115;
            decodeIndexB = abB % 128;
            boolean z2 = abB % 2 == 0;
        }
        char[] source = (char[]) payloadChars;
        char[] cipherA = keysA.clone();
        char[] cipherB = keysB.clone();
        cipherA[0] = (char) (p ^ cipherA[0]);
        cipherB[2] += (char) index;
        int length = source.length;
        char[] out = new char[length];
        int i = 0;
        while (true) {
            if (!(i < length)) {
                break;
            }
            CharMixer.mixBlock(cipherA, cipherB, i);
            out[i] = (char) (source[i] ^ cipherA[(i + 3) % 4] ^ decodeKeyB ^ decodeKeyA ^ decodeMask);
            i++;
        }
        String decoded = new String(out);
        int aAB = decodeIndexB + 39;
        decodeIndexA = aAB % 128;
        boolean z3 = aAB % 2 != 0;
        return decoded;
    }
}
