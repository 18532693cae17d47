package com.dralatec.traceback.ads;

/**
 * The block cipher of the string decoders: a block of four chars, as two ints, through the rounds of
 * {@link XteaRounds} with fixed lookup tables; {@code keys} holds one int per round plus two.
 */
public final class BlockCipher {
    private static final int[][] TABLES = new int[4][256];

    static {
        int seed = 0x1f2e3d4c;
        for (int t = 0; t < 4; t++) {
            for (int i = 0; i < 256; i++) {
                seed = seed * 1103515245 + 12345;
                TABLES[t][i] = seed;
            }
        }
    }

    public static void processBlock(char[] block, int[] keys, boolean encode) {
        int[] pair = new int[2];
        XteaRounds.round(block[0] << 16 | block[1], block[2] << 16 | block[3], encode, keys.length - 2, keys, TABLES, pair);
        block[0] = (char) (pair[0] >>> 16);
        block[1] = (char) pair[0];
        block[2] = (char) (pair[1] >>> 16);
        block[3] = (char) pair[1];
    }
}
