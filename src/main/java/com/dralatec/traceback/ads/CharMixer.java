package com.dralatec.traceback.ads;

/**
 * Key stream of the string decoders: advances a four-char key from a four-char state before each char.
 */
public final class CharMixer {
    public static void mixBlock(char[] key, char[] state, int index) {
        int i = index % 4;
        state[i] = (char) (state[i] + key[(i + 1) % 4] + index);
        key[i] = (char) ((key[i] << 3 | key[i] >>> 13) ^ state[(i + 2) % 4] ^ key[(i + 3) % 4]);
    }
}
