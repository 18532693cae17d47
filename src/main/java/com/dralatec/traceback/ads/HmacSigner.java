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
            Mac mac = Mac.getInstance(new String(new char[]{}));
            byte[] btSecret = decodeString("").intern().getBytes(decodeString("").intern());
            SecretKeySpec sks = new SecretKeySpec(btSecret, mac.getAlgorithm());
            mac.init(sks);
            msg = msg.replaceAll(decodeString("").intern(), "").replaceAll(decodeString("").intern(), "");
            byte[] bt = mac.doFinal(msg.getBytes(decodeString("").intern()));
            sha1 = Base64.encode(bt);
        } catch (Exception e) {
            Logger.logDebugIfEnabled(decodeString("").intern(), decodeString("").intern() + e.getLocalizedMessage());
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
        for (int i = 0; i < chars.length; i += 2) {

            scratchBuf[0] = chars[i];
            scratchBuf[1] = chars[i + 1];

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
