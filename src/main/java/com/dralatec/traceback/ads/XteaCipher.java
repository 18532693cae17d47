/*
 * Decrypts a two-char block in place over 16 Feistel-style rounds. Each compound assignment casts
 * back to char, so all arithmetic wraps at 16 bits.
 */
package com.dralatec.traceback.ads;

public final class XteaCipher {

    public static void decipher(char[] encrypted, char key1, char key2, char key3, char key4) {

        char sum = '\ue370';

        char delta = '\u9e37';

        for (int i = 0; i < 16; i++) {

            encrypted[1] -= (encrypted[0] + sum ^ ((encrypted[0] << 4) + key3) ^ ((encrypted[0] >>> 5) + key4));

            encrypted[0] -= (encrypted[1] + sum ^ ((encrypted[1] << 4) + key1) ^ ((encrypted[1] >>> 5) + key2));

            sum -= delta;
        }
    }
}
