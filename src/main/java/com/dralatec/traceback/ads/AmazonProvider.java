/*
 * Answers the NetworkAdapter queries for the Amazon ads SDK: a name, the AdRegistration class, a
 * credential pair, a tag, and an AmazonAdBridge bound to an agent. Strings are decoded from
 * encoded literals on each call and then interned. The static counters phase and seqIndex are
 * shared by all methods, including decodeString, and stepped modulo 128, so every call changes
 * what later calls see.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonProvider implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        phase = (seqIndex + 121) % 128;
        String name = decodeString("\u6ad7\u6ab4\ub2b9\u612f\u828f\u43b7\u8380\uaf32\u5682\uf53f\u2ba7\ucf5f\ue1b0\u3fb0\uee64\u09cd\u3a3e\u022c\ub0a7\u724e\u7ca2\u44e8\u7b33\ubcd5\ub130\u8f6c\u3d97\uf951\ucb9d\ud1ab=\u23d0\u0c38\u143e\ucaac\u6c5c\u4683\u5e5f\u8d0d\u56af").intern();
        if (phase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        seqIndex = (phase + 99) % 128;
        Class<AdRegistration> sdkClass = AdRegistration.class;
        if (seqIndex % 2 != 0) {
            ((AmazonProvider) null).superHashCode();
        }
        return sdkClass;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // The first decoded string is the first constructor argument and the second is the second,
        // so their order sets the pair.
        SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeString("\u0b8b\u0be8\ub907\u87b2\uf733\u4809\u651e\uce6a\u237e\ufe8f\ucd2c\ubab6\u80f1\u3413\u08fa\u7c34\u5b6a\u0985\u562a\u07be\u1df5\u4f19\u9da8\uc93e").intern(), decodeString("\u6172\u6143\u5bff\ue879\uaab0\u0a8b\u8513").intern());
        phase = (seqIndex + 39) % 128;
        if (phase % 2 == 0) {
            int trap = 34 / 0;
        }
        return credentials;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        // Uses the same literal as getTag, so the bridge carries the tag value as its name.
        AmazonAdBridge bridge = new AmazonAdBridge(decodeString("\ub30f\ub36e\u53fc\uaaba\u8846\ua2f0\u4819\u76e4\u5c1f\u147b\ue03e\uc5dc\u3874").intern(), agent);
        seqIndex = (phase + 7) % 128;
        if (seqIndex % 2 != 0) {
            int trap = 47 / 0;
        }
        return bridge;
    }

    @Override
    public final String getTag() {
        seqIndex = (phase + 55) % 128;
        String tag = decodeString("\ub30f\ub36e\u53fc\uaaba\u8846\ua2f0\u4819\u76e4\u5c1f\u147b\ue03e\uc5dc\u3874").intern();
        if (seqIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        phase = (seqIndex + 23) % 128;
        if (phase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tag;
    }

    /**
     * Seeds CharShuffler.shuffle and also multiplies the index in the XOR pass, so changing it
     * changes every decoded string.
     */
    private static long xorKey = 6361276023478612321L;
    private static int phase = 1;
    private static int seqIndex = 0;

    // Decodes an obfuscated string literal; the first four decoded chars are the key.
    private static String decodeString(String encoded) {
        seqIndex = (phase + 7) % 128;
        if (seqIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = null;
        if (encoded != null) {
            phase = (seqIndex + 53) % 128;
            chars = encoded.toCharArray();
        }
        chars = CharShuffler.shuffle(xorKey, chars);
        int keyIdx = 4;
        int i = keyIdx;
        while (i < chars.length) {
            // Each pass sets phase to seqIndex + 19 and seqIndex to phase + 77, a net step of 96
            // modulo 128. Because of this, seqIndex keeps its parity, and the branch picked on the
            // first pass is picked on every pass.
            phase = (seqIndex + 19) % 128;
            if (phase % 2 == 0) {
                // In this branch the key char is chars[i >> 2]. The subtracted (i << 3) / xorKey
                // is 0 for any int i, since 8 * i stays far below xorKey in size. The loop then
                // jumps ahead by 72 chars.
                chars[i] = (char)(((chars[i] ^ chars[i >> 2]) - ((i << 3) / xorKey)));
                i += 72;
            } else {
                // Worked case: at i = 6 the char becomes chars[6] ^ chars[2] ^ (2 * xorKey),
                // truncated to 16 bits, and the index advances by one.
                chars[i] = (char)(chars[i] ^ chars[i % keyIdx] ^ ((i - keyIdx) * xorKey));
                i++;
            }
            seqIndex = (phase + 77) % 128;
        }
        // Returns everything after the four key chars. Inputs under four chars make the count
        // negative, and the constructor then throws.
        return new String(chars, 4, chars.length - 4);
    }

    // Invoked on a null receiver to fail on purpose.
    private int superHashCode() {
        // Returns Object's identity hash through super, bypassing any override.
        return super.hashCode();
    }
}
