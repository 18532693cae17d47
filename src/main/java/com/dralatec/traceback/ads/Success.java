/*
 * A node whose evaluation yields an empty Value marked continue, which makes an enclosing Sequence
 * stop right after it. toString returns a fixed label decoded from packed ints through
 * BlockCipher.
 */
package com.dralatec.traceback.ads;

public final class Success extends Node {
	private static int phase;
	private static int seed = 1;
	private static int[] key = {1284690749, -747727393, -1114571860, -1653293796, 478171875, 2661938, 1508043917,
            1963555663, 1345850619, 1441793296};

    public Success() {
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        Value value = new Value(null);
        value.markContinue();
        int round = seed + 7;
        phase = round % 128;
        if (round % 2 != 0) {
            // division by zero, always throws
            int crash = 75 / 0;
            return value;
        }
        return value;
    }

    @Override
	public final String toString() {
        int round = seed + 7;
        phase = round % 128;
        String s = decode(new int[]{-270649317, -2135845962, -878922675, 1010090501, 2040034799, -706629693}, 9)
                .intern();
        round = seed + 103;
        phase = round % 128;
        return s;
	}

	// Decodes an obfuscated string constant stored as packed char pairs.
	private static String decode(int[] codePoints, int length) {
		int round = seed + 17;
		phase = round % 128;
		char[] block;
		char[] output;
		int[] shuffleKey;
		int i;
		if (round % 2 != 0) {
			block = new char[2];
			output = new char[codePoints.length % 1];
			shuffleKey = key.clone();
			i = 1;
		} else {
			block = new char[4];
			output = new char[codePoints.length << 1];
			shuffleKey = key.clone();
			i = 0;
		}
		// Each pair of ints becomes one four-char block: the high and low 16 bits of
		// codePoints[i], then of codePoints[i + 1]. The count must therefore be even, since i + 1
		// is read.
		for (; i < codePoints.length; i += 2) {
			round = seed + 79;
			phase = round % 128;
			block[0] = (char) (codePoints[i] >> 16);
			block[1] = (char) codePoints[i];
			int next = i + 1;
			block[2] = (char) (codePoints[next] >> 16);
			block[3] = (char) codePoints[next];
			// The cipher works on a clone of key, so nothing it does to its key argument reaches
			// the static table used by later calls.
			BlockCipher.processBlock(block, shuffleKey, false);
			// Block i lands at output[2 * i]; for the toString call, six ints give twelve chars,
			// and the first nine form the string.
			int j = i << 1;
			output[j] = block[0];
			output[j + 1] = block[1];
			output[j + 2] = block[2];
			output[j + 3] = block[3];
		}
		String s = new String(output, 0, length);
		round = phase + 73;
		seed = round % 128;
		return s;
	}
}
