package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonProvider implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        phase = (seqIndex + 121) % 128;
        String name = decodeString("").intern();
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
    public final SignatureBuilder.KeyPair getCredentials() {
        SignatureBuilder.KeyPair credentials = new SignatureBuilder.KeyPair(decodeString("").intern(), decodeString("").intern());
        phase = (seqIndex + 39) % 128;
        if (phase % 2 == 0) {
            int trap = 34 / 0;
        }
        return credentials;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        AmazonAdBridge bridge = new AmazonAdBridge(decodeString("").intern(), agent);
        seqIndex = (phase + 7) % 128;
        if (seqIndex % 2 != 0) {
            int trap = 47 / 0;
        }
        return bridge;
    }

    @Override
    public final String getTag() {
        seqIndex = (phase + 55) % 128;
        String tag = decodeString("").intern();
        if (seqIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        phase = (seqIndex + 23) % 128;
        if (phase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tag;
    }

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
            phase = (seqIndex + 19) % 128;
            if (phase % 2 == 0) {
                chars[i] = (char)(((chars[i] ^ chars[i >> 2]) - ((i << 3) / xorKey)));
                i += 72;
            } else {
                chars[i] = (char)(chars[i] ^ chars[i % keyIdx] ^ ((i - keyIdx) * xorKey));
                i++;
            }
            seqIndex = (phase + 77) % 128;
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Invoked on a null receiver to fail on purpose.
    private int superHashCode() {
        return super.hashCode();
    }
}
