/*
 * Starts the install check by asking the core's store for a value under a decoded key. The work
 * continues in a FetchCallback that reads this task's final fields, so the core, value and flags
 * fixed at construction carry through to the event it sends.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitTask extends SafeRunnable {
    // Opaque-predicate counters, also updated by the string decoder.
    private static int branchSeed = 1;
    private static int branchState;
    private static long cipherKey = 5265695491487108716L;
    final TracebackCore core;
    final String value;
    final boolean hasValue;
    final boolean finish;

    InitTask(TracebackCore core, boolean hasValue, String value, boolean finish) {
        this.core = core;
        this.hasValue = hasValue;
        this.value = value;
        this.finish = finish;
    }

    @Override
    public final void safeRun() {
        // The lookup is asynchronous: safeRun returns at once, and FetchCallback.onResult finishes
        // the work later.
        TracebackCore.getKeevaStore(core).getValueAsync(decode("\u4a31\u443b\u9a67\ud08d\u26db\u7ced\ub315\u0957\u5f85\u95a0\uebe8\u3e14\u7448").intern(), new FetchCallback(this));
        int step = branchSeed + 21;
        branchState = step % 128;
        if (step % 2 != 0) {
            // Never taken while branchSeed stays 1; dereferences a null array.
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Decodes a string whose first char is its own key. Each output char i-1 is input char i XORed
     * with i times the key and with cipherKey, so the output is one char shorter than the input.
     */
    private static String decode(String encoded) {
        branchState = (branchSeed + 61) % 128;
        char[] chars = null;
        if (encoded != null) {
            branchState = (branchSeed + 65) % 128;
            chars = encoded.toCharArray();
        }
        // The first char is the per-string key.
        char keyChar = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // The char cast keeps only the low 16 bits of the long XOR result.
            decoded[i - 1] = (char) (chars[i] ^ i * keyChar ^ cipherKey);
        }
        return new String(decoded);
    }

}
