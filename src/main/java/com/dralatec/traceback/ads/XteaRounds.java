package com.dralatec.traceback.ads;

/**
 * Feistel rounds of a block cipher with four lookup tables
 *
 */
public final class XteaRounds {
	public static void round(int v0, int v1, boolean encode, int mCount, int[] mKey, int[][] constants, int[] pair) {
		if (!encode) {
			reverseKey(mKey);
		}

		int temp = 0;
		for (int i = 0;i<mCount;i++) {
			// xor with a key
			temp = v0 ^ mKey[i];

			// round function from the lookup tables
			int constant = constants[0][temp >>> 24] + constants[1][(temp >>> 16) & 0x000000FF];
			constant = (constant ^ constants[2][(temp >>> 8) & 0x000000FF]) + constants[3][temp & 0x000000FF];

			v0 = v1 ^ constant;
			v1 = temp;
		}

		v0 ^= mKey[mKey.length-2];
		v1 ^= mKey[mKey.length-1];

		if (!encode) {
			reverseKey(mKey);
		}

		pair[0] = v1;
		pair[1] = v0;
	}

	private static void reverseKey(int[] key) {
		for (int i = 0; i < key.length / 2; i++) {
			int temp = key[i];
			key[i] = key[key.length-i-1];
			key[key.length-i-1] = temp;
		}
	}
}
