package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdapter implements NetworkAdapter {

    private static int rotationIndex = 1;
    private static int rotationState;
    private static char[] cipherChars = {};
    private static long cipherKey = 4589557729155978506L;

    /** @return The SDK name. */
    @Override
    public final String getSdkName() {
        int step = rotationState + 1;
        rotationIndex = step % 128;
        return (step % 2 != 0 ? decodeChars((char) 17656, 0, 27) : decodeChars((char) 17656, 1, 117)).intern();
    }

    /** @return The implementation's SDK main class. */
    @Override public final Class getSdkClass() {
        int step = rotationState + 47;
        rotationIndex = step % 128;
        int parity = step % 2;
        int nextStep = rotationState + 67;
        rotationIndex = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return AdSettings.class;
        }
        Object obj = null;
        int length = ((Object[]) obj).length;
        return AdSettings.class;
    }

    /** @return The KeyPair instance, possibly null. */
    @Override
    public final AdCredentials.KeyPair getCredentials() {
        AdCredentials.KeyPair keyPair = new AdCredentials.KeyPair(decodeChars((char) 25076, 27, 19).intern(), decodeChars((char) 16008, 46, 3).intern());
        int step = rotationState + 51;
        rotationIndex = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    // Decodes an obfuscated string by XOR-ing the table chars with a position-based key.
    private static String decodeChars(char key, int offset, int count) {
        int step = rotationIndex + 95;
        rotationState = step % 128;
        int parity = step % 2;
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }
        String str = new String(chars);
        int endStep = rotationIndex + 111;
        rotationState = endStep % 128;
        if (!(endStep % 2 != 0)) {
            return str;
        }
        ((FacebookAdapter) null).superHashCode();
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** @return New AbstractBridge instance for the given agent. */
    @Override
    public final AbstractBridge createBridge(IAgent iAgent) {
        FacebookAdsBridge facebookAdsBridge = new FacebookAdsBridge(decodeChars((char) 0, 49, 8).intern(), iAgent);
        int step = rotationState + 75;
        rotationIndex = step % 128;
        int parity = step % 2;
        return facebookAdsBridge;
    }

    /** @return The tag. */
    @Override
    public final String getTag() {
        int step = rotationState + 51;
        rotationIndex = step % 128;
        int offset;
        int count;
        if (step % 2 == 0) {
            offset = 34;
            count = 63;
        } else {
            offset = 49;
            count = 8;
        }
        return decodeChars((char) 0, offset, count).intern();
    }
}
