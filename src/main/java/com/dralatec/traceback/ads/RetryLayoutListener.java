package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

final class RetryLayoutListener implements View.OnLayoutChangeListener {
    private static int seedA = 1;
    private static int seedB;
    private static char gridSize = '\u0005';
    private static char[] gridChars = {};
    private TouchTracker tracker;
    private ViewGroup group;

    RetryLayoutListener(TouchTracker tracker, ViewGroup group) {
        this.tracker = tracker;
        this.group = group;
    }

    @Override
    public final void onLayoutChange(View ignore1, int ignore, int ignore2, int ignore3, int ignore4,
                                     int ignore5, int ignore6, int ignore7, int ignore8) {
        int seed = seedA + 15;
        seedB = seed % 128;
        try {
            TouchTracker.attachOverlay(tracker, group, this);
            if (seed % 2 != 0) {
                ((RetryLayoutListener) null).superHashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeText("", (byte) 118, 26).intern(),
                    decodeText("", (byte) 84, 23).intern(), th);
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
                    int firstRow = CipherGrid.row(first, size);
                    int firstColumn = CipherGrid.column(first, size);
                    int secondRow = CipherGrid.row(second, size);
                    int secondColumn = CipherGrid.column(second, size);
                    if (firstColumn != secondColumn) {
                        if (firstRow != secondRow) {
                            int firstIndex = CipherGrid.index(firstRow, secondColumn, size);
                            int secondIndex = CipherGrid.index(secondRow, firstColumn, size);
                            result[index] = table[firstIndex];
                            result[nextIndex] = table[secondIndex];
                        } else {
                            int rowSeed = seedA + 91;
                            seedB = rowSeed % 128;
                            int firstNext = CipherGrid.next(firstColumn, size);
                            int secondNext = CipherGrid.next(secondColumn, size);
                            int firstIndex = CipherGrid.index(firstRow, firstNext, size);
                            int secondIndex = CipherGrid.index(secondRow, secondNext, size);
                            result[index] = table[firstIndex];
                            result[nextIndex] = table[secondIndex];
                        }
                    } else {
                        int columnSeed = seedA + 123;
                        seedB = columnSeed % 128;
                        int firstNext = CipherGrid.next(firstRow, size);
                        int secondNext = CipherGrid.next(secondRow, size);
                        int firstIndex = CipherGrid.index(firstNext, firstColumn, size);
                        int secondIndex = CipherGrid.index(secondNext, secondColumn, size);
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
