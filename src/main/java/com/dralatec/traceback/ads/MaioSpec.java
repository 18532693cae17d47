package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioSpec implements NetworkAdapter {

    private static char name$[] = {'j', 'p', '.', 'm', 'a', 'i', 'o', 's', 'd', 'k', 'n', 'r', 'M', 'A', 'c', 'e', 't', '1', '\u2200', '\u2201', '\u2202', '\u2203', '\u2204', '\u2205', '\u2206'};
    private static char key$ = '\u0005';

    @Override
    public final String getSdkName() {
        return decode("\u0001\u0002\u0003\u0004\u0000\u0009\u0007\u0001\u0008\u0009\u0007\u0004\u0000\u000e\u0006\r\u0007\u0006\u0007\u0003\u000e\u0002\u0006\u0007\u0012\r\u00b6", (byte) 67, 27).intern();
    }

    @Override
    public final Class getSdkClass() {
        return MaioAds.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        return new SignatureBuilder.DefaultSignatureBuilder(decode("\u000b\u0009\u00ae\u00ae\u0013\n\u0015\u000b\u000c\u0006\u0003\u0004\u0000\u0009\u00af", (byte) 64, 15).intern(), decode("\u0016\u0007\u00a8", (byte) 120, 3).intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new MaioAdapter(decode("\u0004\u0000\u0006\u0007", (byte) 117, 4).intern(), agent);
    }

    @Override
    public final String getTag() {
        return decode("\u0004\u0000\u0006\u0007", (byte) 117, 4).intern();
    }

    // Decodes a string pair by pair against a square lookup table (row, column and rectangle rules).
    private static String decode(String name, byte shift, int word) {
        char input[] = name != null ? name.toCharArray() : null;
        char value$$[] = name$;
        char key$$ = key$;
        char soul[] = new char[word];
        if (soul.length % 2 != 0) {
            soul[--word] = (char) (input[word] - shift);
        }
        if (word > 1) {
            for (int i = 0; i < word; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    soul[i] = (char) (first - shift);
                    soul[i + 1] = (char) (second - shift);
                } else {
                    int column_i = IntMath.divide(first, key$$);
                    int row_i = IntMath.remainder(first, key$$);
                    int column_i1 = IntMath.divide(second, key$$);
                    int row_i1 = IntMath.remainder(second, key$$);
                    if (row_i == row_i1) {
                        int keyColumn1 = IntMath.wrapIndex(column_i, key$$);
                        int keyColumn2 = IntMath.wrapIndex(column_i1, key$$);
                        int char1 = IntMath.linearIndex(keyColumn1, row_i, key$$);
                        int char2 = IntMath.linearIndex(keyColumn2, row_i1, key$$);
                        soul[i] = value$$[char1];
                        soul[i + 1] = value$$[char2];
                    } else if (column_i == column_i1) {
                        int keyRow1 = IntMath.wrapIndex(row_i, key$$);
                        int keyRow2 = IntMath.wrapIndex(row_i1, key$$);
                        int char1 = IntMath.linearIndex(column_i, keyRow1, key$$);
                        int char2 = IntMath.linearIndex(column_i1, keyRow2, key$$);
                        soul[i] = value$$[char1];
                        soul[i + 1] = value$$[char2];
                    } else {
                        int char1 = IntMath.linearIndex(column_i, row_i1, key$$);
                        int char2 = IntMath.linearIndex(column_i1, row_i, key$$);
                        soul[i] = value$$[char1];
                        soul[i + 1] = value$$[char2];
                    }
                }
            }
        }
        return new String(soul);
    }
}
