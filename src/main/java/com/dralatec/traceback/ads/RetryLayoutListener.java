package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

final class RetryLayoutListener implements View.OnLayoutChangeListener {
    private static int seedA = 1;
    private static int seedB;
    private static char gridSize = '\u0005';
    private static char[] gridChars = {'G', 'e', 's', 't', 'u', 'r', 'I', 'n', 'c', 'p', 'i', 'o', 'T', 'a', 'k', 'E', ' ', 'h', 'g', 'v', 'l', '\u2200', '\u2201', '\u2202', '\u2203'};
    private TouchTracker tracker;
    private ViewGroup group;

    RetryLayoutListener(TouchTracker tracker, ViewGroup group) {
        this.tracker = tracker;
        this.group = group;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int seed = seedA + 15;
        seedB = seed % 128;
        try {
            TouchTracker.attachOverlay(tracker, group, this);
            if (seed % 2 != 0) {
                ((RetryLayoutListener) null).superHashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeText("\u0001\u0002\u0003\u0004\u0000\u0009\u0006\u000b\u0008\u0002\u0000\u0006\u0006\u0003\u0008\u0004\u000b\u000c\u000c\u0011\u0008\n\u0009\r\u0000\u0006", (byte) 118, 26).intern(),
                    decodeText("\u0014\n\u0006\n\u0006\u000f\u0012\u0008\u0008\u0012\u0007\u0012\u000c\u0005\u0013\u0011\u000e\u0010\u0000\u0006\u0017\n\u00cd", (byte) 84, 23).intern(), th);
        }
    }

    /**
     * Decodes an obfuscated string pairwise through a square character grid.
     */
    private static String decodeText(String input, byte shift, int length) {
        int seed = seedA + 97;
        seedB = seed % 128;
        if (seed % 2 != 0) {
            ((RetryLayoutListener) null).superHashCode();
        }
        char[] codes = input != null ? input.toCharArray() : null;
        char[] table = gridChars;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (codes[length] - shift);
        }
        if (length > 1) {
            int nextSeedValue = seedA + 91;
            seedB = nextSeedValue % 128;
            int index = nextSeedValue % 2 != 0 ? 1 : 0;
            for (; index < length; index += 2) {
                char first = codes[index];
                int nextIndex = index + 1;
                char second = codes[nextIndex];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[nextIndex] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if (firstColumn != secondColumn) {
                        if (firstRow != secondRow) {
                            int firstIndex = IntMath.linearIndex(firstRow, secondColumn, size);
                            int secondIndex = IntMath.linearIndex(secondRow, firstColumn, size);
                            result[index] = table[firstIndex];
                            result[nextIndex] = table[secondIndex];
                        } else {
                            int rowSeed = seedA + 91;
                            seedB = rowSeed % 128;
                            int firstNext = IntMath.wrapIndex(firstColumn, size);
                            int secondNext = IntMath.wrapIndex(secondColumn, size);
                            int firstIndex = IntMath.linearIndex(firstRow, firstNext, size);
                            int secondIndex = IntMath.linearIndex(secondRow, secondNext, size);
                            result[index] = table[firstIndex];
                            result[nextIndex] = table[secondIndex];
                        }
                    } else {
                        int columnSeed = seedA + 123;
                        seedB = columnSeed % 128;
                        int firstNext = IntMath.wrapIndex(firstRow, size);
                        int secondNext = IntMath.wrapIndex(secondRow, size);
                        int firstIndex = IntMath.linearIndex(firstNext, firstColumn, size);
                        int secondIndex = IntMath.linearIndex(secondNext, secondColumn, size);
                        result[index] = table[firstIndex];
                        result[nextIndex] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
