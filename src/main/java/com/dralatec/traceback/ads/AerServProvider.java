/*
 * Answers the NetworkAdapter queries for the AerServ SDK: its name, its UrlBuilder class, a
 * two-string credential pair, a tag, and a bridge bound to an agent. Every string comes from
 * decodeString at call time and is interned, so repeated calls yield the same String instance. The
 * static counters phase and seqIndex are shared by all methods and stepped modulo 128 on each
 * call, so their values depend on which methods ran before.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProvider implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        phase = (seqIndex + 53) % 128;
        String name = decodeString("\ub0b7\ub0d4\u2d5a\u01e8\u32bb\u3e99\u0c7a\u52fe\uce8d\ub0f9\ubcce\u8e6f\u4cc1\u36d6\u3a12\u09ca\uca0f\ub708\ub847\u8b82\u4841\u3540\u367d\u0518\uc7bf\ubbd2\ub789\u874e\u45e8\u39c6\u35f1\u016d\uc330\ube28\ub329\u80be").intern();
        if (phase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        phase = (seqIndex + 117) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        seqIndex = (phase + 45) % 128;
        Class<UrlBuilder> sdkClass = UrlBuilder.class;
        phase = (seqIndex + 99) % 128;
        return sdkClass;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // The two decoded strings go to DefaultSignatureBuilder in this order, so swapping the
        // literals would swap the pair it holds.
        SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeString("\u0dd8\u0dbb\u6216\u33bd\u7df7\u0ccf\u62cd\u3c09\u73e6\uffb3\u8e9d\ue084\uf1b9\u799b\u081f\u6772\u7776\uf852\u8a0a\ue53e\uf529\u7a0e").intern(), decodeString("\u834c\u837d\u749b\u4224\u6b3b\u7d08\u0dbd").intern());
        seqIndex = (phase + 3) % 128;
        return credentials;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        // Decodes the same literal as getTag, so the adapter is created with the tag value as its
        // name.
        AerServAdapter adapter = new AerServAdapter(decodeString("\ub647\ub626\u2d62\u5d0b\u3289\u6265\u4e45\u109c\uc87b\ub0d6\ue029").intern(), agent);
        seqIndex = (phase + 1) % 128;
        return adapter;
    }

    @Override
    public final String getTag() {
        phase = (seqIndex + 57) % 128;
        String tag = decodeString("\ub647\ub626\u2d62\u5d0b\u3289\u6265\u4e45\u109c\uc87b\ub0d6\ue029").intern();
        if (phase % 2 == 0) {
            ((AerServProvider) null).superHashCode();
        }
        return tag;
    }

    private static int phase = 1;
    /**
     * Used twice in decodeString: as the key handed to CharShuffler.shuffle and as the multiplier
     * in the XOR pass. Changing it alters every string the class returns.
     */
    private static long xorKey = 1389247719130996622L;
    private static int seqIndex = 0;

    // Decodes an obfuscated string literal; the first four decoded chars are the key.
    private static String decodeString(String encoded) {
        seqIndex = (phase + 71) % 128;
        if (seqIndex % 2 != 0) {
            int trap = 25 / 0;
        }
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            seqIndex = (phase + 61) % 128;
        }
        // Shuffling runs before the XOR pass, and the pass then uses the shuffled chars 0 to 3 as
        // its key.
        chars = CharShuffler.shuffle(xorKey, chars);
        int keyIdx = 4;
        // Worked case: at i = 5 the char becomes chars[5] ^ chars[1] ^ (1 * xorKey), and the cast
        // keeps only the low 16 bits of the long result. Chars 0 to 3 are never changed.
        for (int i = keyIdx; i < chars.length; ++i) {
            chars[i] = (char)(chars[i] ^ chars[i % keyIdx] ^ ((i - keyIdx) * xorKey));
        }
        // Drops the four key chars. An input shorter than four chars gives a negative count, and
        // the String constructor then throws IndexOutOfBoundsException.
        String result = new String(chars, 4, chars.length - 4);
        phase = (seqIndex + 31) % 128;
        if (phase % 2 == 0) {
            ((AerServProvider) null).superHashCode();
        }
        return result;
    }

    // Invoked on a null receiver to fail on purpose.
    private int superHashCode() {
        // Calls Object.hashCode through super, so it gives the identity hash rather than any
        // override.
        return super.hashCode();
    }
}
