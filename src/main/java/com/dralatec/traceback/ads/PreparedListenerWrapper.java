/*
 * Wraps a MediaPlayer.OnPreparedListener so the prepared event reaches a PreparedCallback first
 * and the held listener second. Callback failures are caught and reported through
 * ErrorReporter.report with two strings. decodeString rebuilds those strings from packed int
 * arrays using BlockCipher and the static keys. Only the held listener's exceptions propagate.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper
        extends ValueHolder<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    /**
     * Key array for BlockCipher.processBlock. decodeString passes a clone, so this shared array
     * keeps its values whatever processBlock does to its argument.
     */
    private static int[] keys = {296137586, -1271008211, -1545719626, -83319812, 2001043685, -1976361079, -1376704535, 535512857, 1505600132, 1599842729, -2040124821, -1948977328, 1573192322, 1422118767, 1700484596, -1931831292, 1764040457, -1992850818};

    private static int index = 1;

    private static int lastIndex;

    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener delegate, PreparedCallback callback) {
        super(delegate);

        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {

        int current = index + 5;

        lastIndex = current % 128;

        int result = current % 2;

        boolean declaredCallback = !(result != 0);

        if (declaredCallback) {

            try {

                callback.handlePrepared(this, mp);
            } catch (Throwable t) {

                // The first array holds 14 ints, which unpack to 28 chars, of which 27 are kept.
                // The second holds 16 ints, giving 32 chars with 31 kept.
                ErrorReporter.report(decodeString(new int[]{-987038753, 1910126238, -372475310, 179573330, -1600040434,
                        1490628032, -1840248702, 1194763192, -3833494, 1832394062, -1644118531, 726482384, 1232354254,
                        -2053211381}, 27).intern(), decodeString(new int[]{-1481701796, 363781828, 1116446144, 1462601382,
                        -1259041310, -570007642, 1179611991, 1241189733, 593541258, -519864325, 383746872, 28963821,
                        1446220795, -1618818962, -1948668051, -2001668606}, 31).intern(), t);
            }

        } else {

            try {

                callback.handlePrepared(this, mp);

                // Deliberately throws NullPointerException.
                int verification = ((Object[]) null).length;

            } catch (Throwable t) {

                ErrorReporter.report(decodeString(new int[]{-987038753, 1910126238, -372475310, 179573330, -1600040434,
                        1490628032, -1840248702, 1194763192, -3833494, 1832394062, -1644118531, 726482384, 1232354254,
                        -2053211381}, 27).intern(), decodeString(new int[]{-1481701796, 363781828, 1116446144, 1462601382,
                        -1259041310, -570007642, 1179611991, 1241189733, 593541258, -519864325, 383746872, 28963821,
                        1446220795, -1618818962, -1948668051, -2001668606}, 31).intern(), t);
            }
        }

        boolean notNull = getValue() != null;

        int verify = 94;

        // 87 and 94 only serve as tags: the comparison is true exactly when notNull is true, so
        // the held listener runs only when present.
        if ((notNull ? 87 : verify) == 87) {
            current = index + 3;
            lastIndex = current % 128;

            int check = current % 2;

            getValue().onPrepared(mp);
        }
    }

    // Decodes an obfuscated string from pairs of packed ints.
    private static String decodeString(int[] rawData, int expectedLength) {

        int n = lastIndex + 35;
        index = n % 128;

        int flag = n % 2;

        char[] block = new char[4];

        // Each int yields two chars, so shuffled is twice rawData's length. rawData must have an
        // even length, since every pass also reads rawData[targetIndex + 1].
        char[] shuffled = new char[rawData.length << 1];

        int targetIndex = 0;

        int[] clonedKeys = keys.clone();

        while (targetIndex < rawData.length) {
            n = index + 23;
            lastIndex = n % 128;

            flag = n % 2;

            // The high half of an int goes first: (char) of x >> 16 keeps bits 16 to 31, and
            // (char) of x keeps bits 0 to 15.
            block[0] = (char) (rawData[targetIndex] >> 16);
            block[1] = (char) rawData[targetIndex];
            block[2] = (char) (rawData[targetIndex + 1] >> 16);
            block[3] = (char) rawData[targetIndex + 1];

            BlockCipher.processBlock(block, clonedKeys, false);

            // The block is written back at twice the int index, so ints 2k and 2k + 1 fill chars
            // 4k to 4k + 3.
            shuffled[targetIndex << 1] = block[0];
            shuffled[(targetIndex << 1) + 1] = block[1];
            shuffled[(targetIndex << 1) + 2] = block[2];
            shuffled[(targetIndex << 1) + 3] = block[3];

            targetIndex += 2;
        }
        // expectedLength trims chars left over in the last four-char block. It must not exceed
        // twice rawData.length.
        return new String(shuffled, 0, expectedLength);
    }

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mp);
    }
}
