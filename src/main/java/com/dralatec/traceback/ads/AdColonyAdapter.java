package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.Tuples.KeyPair;

/**
 * NetworkAdapter implementation for AdColony SDK.
 */
public final class AdColonyAdapter implements NetworkAdapter {

    private static long cipherKey = -2948245337013633903L;

    @Override
    public final String getSdkName() {
        return decode("").intern();
    }

    @Override
    public final Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public final KeyPair getCredentials() {
        return new KeyPair(decode("").intern(), decode("").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new AdColonyBridge(decode("").intern(), agent);
    }

    @Override
    public final String getTag() {
        return decode("").intern();
    }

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
