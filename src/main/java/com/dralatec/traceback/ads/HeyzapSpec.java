package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class HeyzapSpec implements NetworkAdapter {

    private static long mask = -1416678461345789720L;

    @Override
    public final String getSdkName() {
        return decode("\u4e21\uc6aa\u14c5\u62e6\ub042\u0e25\u5c4b\uaa76\uf99a\u37a0\u85d2\ud3ad\u2117\u7f21\ucd4d\u1b29\u6a99\ub8bd\uf6c9\u44b5\u9234\ue038\u3e47\u8c65\udb91\u29a1\u67f3\ub5f7\u0307").intern();
    }

    @Override
    public final Class getSdkClass() {
        return HeyzapAds.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        return new SignatureBuilder.DefaultSignatureBuilder(decode("\u4e21\uc6aa\u14c5\u62e5\ub002\u0e28\u5c4d\uaa7b\uf98f\u37b3\u85d1\ud3ad\u210c\u7f20\ucd5f\u1b7d\u6a99\ub8a9").intern(), decode("\u4e21\uc6f8\u1484\u62bb").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new InneractiveHeyzapAdapter(decode("\u4e21\uc6a1\u14cf\u62f2\ub016\u0e2c\u5c5e").intern(), agent);
    }

    @Override
    public final String getTag() {
        return decode("\u4e21\uc6a1\u14cf\u62f2\ub016\u0e2c\u5c5e").intern();
    }

    // The first char is the seed; every following char is XORed with its position times the seed and the mask.
    private static String decode(String s) {
        char chars[] = s != null ? s.toCharArray() : null;
        char seed = chars[0];
        char word[] = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            word[i - 1] = (char) (chars[i] ^ i * seed ^ mask);
        }
        return new String(word);
    }
}
