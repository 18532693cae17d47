package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProvider implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        phase = (seqIndex + 53) % 128;
        String name = decodeString("").intern();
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
    public final SignatureBuilder.KeyPair getCredentials() {
        SignatureBuilder.KeyPair credentials = new SignatureBuilder.KeyPair(decodeString("").intern(), decodeString("").intern());
        seqIndex = (phase + 3) % 128;
        return credentials;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        AerServAdapter adapter = new AerServAdapter(decodeString("").intern(), agent);
        seqIndex = (phase + 1) % 128;
        return adapter;
    }

    @Override
    public final String getTag() {
        phase = (seqIndex + 57) % 128;
        String tag = decodeString("").intern();
        if (phase % 2 == 0) {
            ((AerServProvider) null).superHashCode();
        }
        return tag;
    }

    private static int phase = 1;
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
        chars = CharShuffler.shuffle(xorKey, chars);
        int keyIdx = 4;
        for (int i = keyIdx; i < chars.length; ++i) {
            chars[i] = (char)(chars[i] ^ chars[i % keyIdx] ^ ((i - keyIdx) * xorKey));
        }
        String result = new String(chars, 4, chars.length - 4);
        phase = (seqIndex + 31) % 128;
        if (phase % 2 == 0) {
            ((AerServProvider) null).superHashCode();
        }
        return result;
    }

    // Invoked on a null receiver to fail on purpose.
    private int superHashCode() {
        return super.hashCode();
    }
}
