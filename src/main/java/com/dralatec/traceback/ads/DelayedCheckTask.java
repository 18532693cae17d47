package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DelayedCheckTask extends SafeRunnable {
    private DelayedCheckListener owner;

    DelayedCheckTask(DelayedCheckListener listener) {
        owner = listener;
    }

    @Override
    public void safeRun() {
        int step = guardCounter + 89;
        guardIndex = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        Throwable error;
        try {
            if (parity == 1) {
                AdConfig2.syncEvents(owner.outer);
                return;
            }
            AdConfig2.syncEvents(owner.outer);
        } catch (Throwable t) {
            error = t;
            TraceLogger2.logError(decodeString("", (byte) 103, 9).intern(), decodeString("", (byte) 73, 31).intern(), error);
            AdConfig2.stop(owner.outer);
            return;
        }
        // Counter guard: this branch deliberately throws and is handled like a failed sync
        try {
            try {
                int unused = 87 / 0;
                return;
            } catch (Throwable t) {
                error = t;
            }
        } catch (Throwable t) {
            throw t;
        }
        TraceLogger2.logError(decodeString("", (byte) 103, 9).intern(), decodeString("", (byte) 73, 31).intern(), error);
        AdConfig2.stop(owner.outer);
    }

    // Decodes an obfuscated string constant using a pair-substitution table
    private static String decodeString(String enc, byte keyIdx, int len) {
        Object source = enc;
        int index = 0;
        if (enc != null) {
            int step = guardCounter + 97;
            guardIndex = step % 128;
            int parity = step % 2;
            source = enc.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = cipherTable;
        char key = guardChar;
        char[] output = new char[len];
        if (len % 2 != 0) {
            len--;
            output[len] = (char) (input[len] - keyIdx);
        }
        if (len > 1) {
            int step = guardCounter + 91;
            guardIndex = step % 128;
            int parity = step % 2;
            for (; index < len; index += 2) {
                char c1 = input[index];
                int nextIndex = index + 1;
                char c2 = input[nextIndex];
                if (c1 == c2) {
                    int pairStep = guardCounter + 17;
                    guardIndex = pairStep % 128;
                    int pairParity = pairStep % 2;
                    output[index] = (char) (c1 - keyIdx);
                    output[nextIndex] = (char) (c2 - keyIdx);
                } else {
                    int left1 = IntMath.divide(c1, key);
                    int right1 = IntMath.remainder(c1, key);
                    int left2 = IntMath.divide(c2, key);
                    int right2 = IntMath.remainder(c2, key);
                    if (right1 != right2) {
                        if (left1 == left2) {
                            int shifted1 = IntMath.shift(right1, key);
                            int shifted2 = IntMath.shift(right2, key);
                            int r1 = IntMath.linearIndex(left1, shifted1, key);
                            int r2 = IntMath.linearIndex(left2, shifted2, key);
                            output[index] = table[r1];
                            output[nextIndex] = table[r2];
                        } else {
                            int r1 = IntMath.linearIndex(left1, right2, key);
                            int r2 = IntMath.linearIndex(left2, right1, key);
                            output[index] = table[r1];
                            output[nextIndex] = table[r2];
                        }
                    } else {
                        int columnStep = guardCounter + 67;
                        guardIndex = columnStep % 128;
                        int columnParity = columnStep % 2;
                        int shifted1 = IntMath.shift(left1, key);
                        int shifted2 = IntMath.shift(left2, key);
                        int r1 = IntMath.linearIndex(shifted1, right1, key);
                        int r2 = IntMath.linearIndex(shifted2, right2, key);
                        output[index] = table[r1];
                        output[nextIndex] = table[r2];
                    }
                }
            }
        }
        return new String(output);
    }

    private static char guardChar = 5;

    private static int guardIndex;

    private static char[] cipherTable = {};

    private static int guardCounter = 1;
}
