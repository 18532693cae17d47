package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class HeyzapSpec implements NetworkAdapter {

    private static long mask = -1416678461345789720L;

    @Override
    public final String getSdkName() {
        return document$1("").intern();
    }

    @Override
    public final Class getSdkClass() {
        return HeyzapAds.class;
    }

    @Override
    public final KeyPair getCredentials() {
        return new KeyPair(document$1("").intern(), document$1("").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new InneractiveHeyzapAdapter(document$1("").intern(), agent);
    }

    @Override
    public final String getTag() {
        return document$1("").intern();
    }

    // The first char is the seed; every following char is XORed with its position times the seed and the mask.
    private static String document$1(String s) {
        char chars[] = s != null ? s.toCharArray() : null;
        char seed = chars[0];
        char word[] = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            word[i - 1] = (char) (chars[i] ^ i * seed ^ mask);
        }
        return new String(word);
    }
}
