/*
 * Supplies an ad SDK's name, main class, credential pair, bridge and tag through the
 * NetworkAdapter methods. Each string is rebuilt on every call by decodeChars from a slice of one
 * static char table, then interned, so equal results share one instance. The adapter methods and
 * decodeChars also advance two static counters modulo 128 and branch on the parity of the new
 * value, so which branch runs depends on earlier calls into this class.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdapter implements NetworkAdapter {

    /**
     * Both counters are only ever set to the other counter plus a constant, modulo 128, so they
     * stay in 0..127 and are shared by all instances.
     */
    private static int rotationIndex = 1;
    private static int rotationState;
    /**
     * Entries 0-26, 27-45, 46-48 and 49-56 are the back-to-back slices read by getSdkName,
     * getCredentials and createBridge, so offset + count stays within the 57 entries for those
     * calls.
     */
    private static char[] cipherChars = {'\u449b', '\ud19d', '\u6e81', '\ufbc8', '\u10b6', '\uadab', '\u3aa7', '\u57db', '\uecca', '\u79cd', '\u96f3', '\u23fd', '\ub8ae', '\ud51b', '\u6210', '\uff1d', '\u1476', '\ua113', '\u3e28', '\u4b15', '\ue055', '\u7d5e', '\u8a50', '\u2777', '\ubc66', '\uc965', '\u678f', '\u6197', '\uf491', '\u4b8e', '\ude84', '\u35b9', '\u88a5', '\u1fbc', '\u72dd', '\uc9d6', '\u5cdd', '\ub3be', '\u06fc', '\u9ded', '\uf015', '\u471d', '\uda00', '\u313b', '\u8431', '\u1b2b', '\u3eb9', '\uabac', '\u14ac', 'f', '\u956b', '\u2a77', '\ubf7b', '\u544a', '\ue95d', '\u7e53', '\u132d'};
    /**
     * Multiplied by the char position in decodeChars; the product is a long, and only its low 16
     * bits survive the cast to char.
     */
    private static long cipherKey = 4589557729155978506L;

    /** @return The SDK name. */
    @Override
    public final String getSdkName() {
        int step = rotationState + 1;
        rotationIndex = step % 128;
        // For example rotationState 0 gives step 1, which is odd, so the first 27 table entries
        // are decoded with key char 17656.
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

    /** @return The SignatureBuilder.DefaultSignatureBuilder instance, possibly null. */
    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(decodeChars((char) 25076, 27, 19).intern(), decodeChars((char) 16008, 46, 3).intern());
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
            // At index 0 the middle term is zero, so the first char is just the table char XOR
            // key; later positions also mix in index * cipherKey.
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
        // The identifier is the 8-entry slice at 49 decoded with key 0, the same inputs getTag
        // uses on an odd step.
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
