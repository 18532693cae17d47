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
                owner.outer.syncEvents();
                return;
            }
            owner.outer.syncEvents();
        } catch (Throwable t) {
            error = t;
            Logger.logError(decodeString("\u0001\u0005\u0006\n\u000b\u000f\u0010\u0014\u00cc", (byte) 103, 9).intern(), decodeString("\u0015\u0019\u001a\u001e\u001f#$()-.2378<=ABFGKLPQUVZ[_\u00c0", (byte) 73, 31).intern(), error);
            owner.outer.stop();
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
        Logger.logError(decodeString("\u0001\u0005\u0006\n\u000b\u000f\u0010\u0014\u00cc", (byte) 103, 9).intern(), decodeString("\u0015\u0019\u001a\u001e\u001f#$()-.2378<=ABFGKLPQUVZ[_\u00c0", (byte) 73, 31).intern(), error);
        owner.outer.stop();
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
                            int shifted1 = IntMath.wrapIndex(right1, key);
                            int shifted2 = IntMath.wrapIndex(right2, key);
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
                        int shifted1 = IntMath.wrapIndex(left1, key);
                        int shifted2 = IntMath.wrapIndex(left2, key);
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

    private static char[] cipherTable = {'E', '.', '.', '.', '.', 'e', 'v', '.', '.', '.', 't', 'n', '.', '.', '.', 'i', 'P', '.', '.', '.', 'E', 'p', '.', '.', '.', 'e', 'v', '.', '.', '.', 't', 'n', '.', '.', '.', 's', ' ', '.', '.', '.', 'n', 'y', '.', '.', '.', ' ', 'c', '.', '.', '.', 'a', 'f', '.', '.', '.', 'l', 'i', '.', '.', '.', 'd', 'e', '.', '.', '.', ' ', ',', '.', '.', '.', 't', 's', '.', '.', '.', 'p', 'o', '.', '.', '.', 'i', 'p', '.', '.', '.', 'g', 'n', '.', '.', '.', 'n', ' ', '.', '.', '.', '.', 'o'};

    private static int guardCounter = 1;
}
