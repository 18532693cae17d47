/*
 * Describes the AdManager SDK class to the ads layer as a NetworkAdapter, deciphering its name
 * from an embedded string on every getSdkName call. getCredentials, createBridge and getTag all
 * return null, so callers get no signature, task or tag from this adapter.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class AdManagerLookup implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        return decode("\u48e6\u0164\u5ca0\ud3bc\u68e7\ubf02\u392c\u79ac\u1d7f\ub7cc\u0377\u2b1c\u12e1\ub443\u186b\u50c2\uedd5\u8cd3\u27dd\u80b7\u504b\u2d74").intern();
    }

    @Override
    public final Class getSdkClass() {
        return AdManager.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        return null;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return null;
    }

    @Override
    public final String getTag() {
        return null;
    }

    // Deciphers two chars at a time; the first decoded char holds the length
    private static String decode(String orig) {
        char[] chars = orig == null ? null : orig.toCharArray();
        char[] encoded = new char[chars.length];
        char[] text = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            text[0] = chars[i];
            text[1] = chars[i + 1];
            // Keys are passed as four, one, two, three; that order is part of how each string
            // deciphers, so keep it as it is.
            XteaCipher.decipher(text, keyFour, keyOne, keyTwo, keyThree);
            encoded[i] = text[0];
            encoded[i + 1] = text[1];
        }
        // The first deciphered char is taken as a count, so the result is that many chars starting
        // at index 1, and any padding after them is dropped.
        return new String(encoded, 1, encoded[0]);
    }

    private static char keyOne = 0xe2a8;
    private static char keyTwo = 0x6080;
    private static char keyThree = 0x8e67;
    private static char keyFour = 0x0fcc;

}
