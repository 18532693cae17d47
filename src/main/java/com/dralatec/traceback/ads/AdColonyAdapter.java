/*
 * Describes one ad network through the NetworkAdapter methods: its SDK entry class, a name, a
 * credentials pair, a tag and an agent-bound bridge. Each text value is kept encoded and rebuilt
 * by decode on every call; the bridge name and tag share one literal, so they match.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * NetworkAdapter implementation for AdColony SDK.
 */
public final class AdColonyAdapter implements NetworkAdapter {

    /**
     * Key for both the shuffle and the XOR mask in decode; every literal here depends on it.
     */
    private static long cipherKey = -2948245337013633903L;

    @Override
    public final String getSdkName() {
        return decode("\u502c\u504f\ufda0\u3c3b\u415e\ubc22\ua209\u4574\uefef\u2e71\u89bf\uae27\ub4c8\ue028\u18b0\u93fd\u86ce\ud270\u0afe\u85ab\u9912\uc4be\u0722\u773f\ueb17\u36d7\u716d\u78d6\ufdcd").intern();
    }

    @Override
    public final Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        return new SignatureBuilder.DefaultSignatureBuilder(decode("\u9401\u9462\u9011\u4eaf\u2cef\u3d73\u6620\u37e3\u8259\u5cf1\u08ae\u2f36\u70fb\u8d85\u6a67\u12f4\u42a9\ubfd1\u7862\u04bd\u5d7e\ua920\u75a8").intern(), decode("\u98a7\u9896\ua6b2\u3519\u1a0d\u4c0b\u7d25").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new AdColonyBridge(decode("\u49d3\u49b2\u08f1\u330e\ub404\ub8a2\ubbfb\u4a4f\u1abe\u2147\u8d7e\uaaf0").intern(), agent);
    }

    @Override
    public final String getTag() {
        return decode("\u49d3\u49b2\u08f1\u330e\ub404\ub8a2\ubbfb\u4a4f\u1abe\u2147\u8d7e\uaaf0").intern();
    }

    /**
     * Shuffles with the key, then XORs each char from index 4 on with one of the first four (i %
     * 4) and with (i - 4) times the key cut to 16 bits, so index 4 uses decoded[0] alone; the
     * first four chars are dropped.
     */
    private static String decode(String val) {
        char[] input = val != null ? val.toCharArray() : null;
        int i = 4;
        char[] decoded = CharShuffler.shuffle(cipherKey, input);
        // the first four chars only seed the XOR of the rest
        while (i < decoded.length) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ ((i - 4) * cipherKey));
            i++;
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
