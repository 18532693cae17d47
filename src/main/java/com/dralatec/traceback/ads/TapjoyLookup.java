/*
 * Describes the Tapjoy SDK class to the ads layer as a NetworkAdapter, rebuilding its name,
 * credential pair, bridge key and tag by deciphering embedded strings on every call. createBridge
 * passes the decoded key and the agent to a new TapjoyTask. getTag decodes the same string, so the
 * task key and the tag are equal. Each result is interned, so equal values share one instance.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyLookup implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        return decode("\u4828\u5a99\u9c96\uf59f\ufb38\uc9ed\ub0d8\uf6a7\u09e9\u8225\ua18c\u8b5a\u5556\ua9f4\ue6b5\ucde5\uf047\ub716").intern();
    }

    @Override
    public final Class getSdkClass() {
        return Tapjoy.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        return new SignatureBuilder.DefaultSignatureBuilder(decode("\u4828\u5a99\ue460\u4a4f\u9174\u0a01\ue017\u5774\u3078\u0fce\uac8f\ud00f\ud610\ufdad\ue6b5\ucde5\uf047\ub716").intern(),
                decode("\u6fba\u93ba\u0f78\u6f7d").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new TapjoyTask(decode("\ue227\u1ce0\ub0d8\uf6a7\u09e9\u8225\uab38\u7905").intern(),
                agent);
    }

    @Override
    public final String getTag() {
        return decode("\ue227\u1ce0\ub0d8\uf6a7\u09e9\u8225\uab38\u7905").intern();
    }

    // Deciphers two chars at a time; the first decoded char holds the length
    private static String decode(String orig) {
        char[] chars = orig == null ? null : orig.toCharArray();
        char[] encoded = new char[chars.length];
        char[] text = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            text[0] = chars[i];
            text[1] = chars[i + 1];
            // Keys go in as four, three, two, one, which differs from AdManagerLookup's order; the
            // order is part of how each string here deciphers.
            XteaCipher.decipher(text, keyFour, keyThree, keyTwo, keyOne);
            encoded[i] = text[0];
            encoded[i + 1] = text[1];
        }
        // The first deciphered char is a count of the chars kept after it, so the result starts at
        // index 1 and any padding at the end is dropped.
        return new String(encoded, 1, encoded[0]);
    }

    private static char keyOne = 0xc3e5;
    private static char keyTwo = 0xfe91;
    private static char keyThree = 0x9706;
    private static char keyFour = 0x58be;

}
