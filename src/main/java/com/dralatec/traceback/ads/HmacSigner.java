/*
 * Produces a Base64 HMAC-SHA1 signature of a message. The key, the charset name, the strip
 * patterns and the log text are all stored as encoded strings, and decodeString turns each back
 * into plain text through XteaCipher just before use. Every decode uses the same four static key
 * chars.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper class for creating message signatures.
 */
public final class HmacSigner {

    private static int seedCounter = 1;
    private static int counterState;
    private static char keyCharA = '\u11de';
    private static char keyCharB = '\u1d46';
    private static char keyCharC = '\u9971';
    private static char keyCharD = '\uedf7';

    /**
     * Signs a message with a MAC keyed by an embedded secret.
     * @param msg The message to be signed
     * @return The Base64 signature string, or null if signing failed
     */
    public static String sign(String msg) {
        String sha1;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '1'}));
            byte[] btSecret = decodeString("\uc4da\u32d6\u063ct\u7015\uc4ed\u88f3\u5d09\uc37c\u0aef\u2944\u4c02\uf333\u2d27\ub784\u14ac\uf333\u2d27\uc5bf\u8522\u19a0\ub47c\u4376\ue78b\u82f0\u412b\uc594\udf38\u09fb\u91b3\ub214\uccf6").intern().getBytes(decodeString("\u306c\u1a0d\u435d\u9e5c\uf3f0\u93d8").intern());
            SecretKeySpec sks = new SecretKeySpec(btSecret, mac.getAlgorithm());
            mac.init(sks);
            // Every match of the two decoded regex patterns is removed before signing, so messages
            // that differ only in those parts get the same signature.
            msg = msg.replaceAll(decodeString("\u497f\uae72\u3c07\uce0e").intern(), "").replaceAll(decodeString("\u505b\uba38\ua77c\u4925").intern(), "");
            byte[] bt = mac.doFinal(msg.getBytes(decodeString("\u306c\u1a0d\u435d\u9e5c\uf3f0\u93d8").intern()));
            sha1 = Base64.encode(bt);
        } catch (Exception e) {
            Logger.logDebugIfEnabled(decodeString("\ucff8\ua1de\u5f2d\ube3e\u1e41\u1b45\u3f61\u6f9a\u4c78\ufe04").intern(), decodeString("\u0ac5\u109c\u083a\u0a46\uaa90\u9790\u1e0d\ud6f4\u5f2d\ube3e\u6c88\u1b6b\u928f\u5b6c\u5465\u1456\u4c78\ufe04\ua83f\u8c08\u38ef\ud4e0\uf156\u95f0\ub59b\ua18a").intern() + e.getLocalizedMessage());
            return null;
        }
        int j = seedCounter + 45;
        int i = j % 128;
        counterState = i;
        j %= 2;
        return sha1;
    }

    private static String decodeString(String string) {
        String secStr = string != null ? string : string;
        char[] chars = secStr.toCharArray();
        char[] resultChars = new char[chars.length];

        char[] scratchBuf = new char[2];
        int step = seedCounter + 33;
        int state = step % 128;
        counterState = state;
        int parity = step % 2;
        // Input is read two chars at a time, so its length must be even; an odd length makes
        // chars[i + 1] run past the end and throw.
        for (int i = 0; i < chars.length; i += 2) {

            scratchBuf[0] = chars[i];
            scratchBuf[1] = chars[i + 1];

            // Each pair is deciphered in place in scratchBuf with the key chars in the order D, C,
            // A, B; changing that order changes every decoded string.
            XteaCipher.decipher(scratchBuf, keyCharD, keyCharC, keyCharA, keyCharB);

            resultChars[i] = scratchBuf[0];
            resultChars[i + 1] = scratchBuf[1];
            int next = seedCounter + 45;
            counterState = next % 128;
            int nextParity = next % 2;
        }
        // The first decoded char holds the length of the result
        secStr = new String(resultChars, 1, (int) resultChars[0]);

        return secStr;
    }
}
