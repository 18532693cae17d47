package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyLookup implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        return decode("").intern();
    }

    @Override
    public final Class getSdkClass() {
        return Tapjoy.class;
    }

    @Override
    public final AdapterInfo.KeyPair getCredentials() {
        return new AdapterInfo.KeyPair(decode("").intern(),
                decode("").intern());
    }

    @Override
    public final AdapterTask createBridge(IAgent agent) {
        return new TapjoyTask(decode("").intern(),
                agent);
    }

    @Override
    public final String getTag() {
        return decode("").intern();
    }

    // Deciphers two chars at a time; the first decoded char holds the length
    private static String decode(String orig) {
        char[] chars = orig == null ? null : orig.toCharArray();
        char[] encoded = new char[chars.length];
        char[] text = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            text[0] = chars[i];
            text[1] = chars[i + 1];
            XteaCipher.decipher(text, keyFour, keyThree, keyTwo, keyOne);
            encoded[i] = text[0];
            encoded[i + 1] = text[1];
        }
        return new String(encoded, 1, encoded[0]);
    }

    private static char keyOne = 0xc3e5;
    private static char keyTwo = 0xfe91;
    private static char keyThree = 0x9706;
    private static char keyFour = 0x58be;

}
