/*
 * Supplies an ad SDK's name, main class, credential pair, bridge and tag through the
 * NetworkAdapter methods. Every string comes from decodeInts, which unpacks each int into two
 * 16-bit chars, passes every four chars through BlockCipher.processBlock with a clone of keyTable
 * and keeps the first length chars; the result is then interned. The bridge is a FyberAdapter
 * built from the same string getTag returns. The adapter methods and decodeInts advance two static
 * counters modulo 128 and branch on parity.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter2 implements NetworkAdapter {
    private static int rotationIndex = 1;
    private static int rotationState;
    /**
     * Cloned by every decodeInts call, so changes processBlock makes to its key array never reach
     * this shared table.
     */
    private static int[] keyTable = {2146972960, 1318967097, -513012695, 1463071613, -888730479, -1290416227, -11368866, 1496302103, 1043394699, 269538378};

    /** @return The SDK name. */
    @Override
    public final String getSdkName() {
        int step = rotationState + 3;
        rotationIndex = step % 128;
        int parity = step % 2;
        // Eight ints unpack to 16 chars, of which 15 are kept.
        String name = decodeInts(new int[]{1149566972, 1940685363, 1491990855, -1435686464, 15146710, 948163935, -697869044, -511164443}, 15).intern();
        int nextStep = rotationIndex + 43;
        rotationState = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return name;
        }
        Object obj = null;
        int length = ((Object[]) obj).length;
        return name;
    }

    /** @return The implementation's SDK main class. */
    @Override public final Class getSdkClass() {
        int step = rotationIndex + 125;
        rotationState = step % 128;
        int parity = step % 2;
        Class cls = Fyber.class;
        int nextStep = rotationState + 23;
        rotationIndex = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return cls;
        }
        ((FyberAdapter2) null).superHashCode();
        return cls;
    }

    /** @return The SignatureBuilder.DefaultSignatureBuilder instance, possibly null. */
    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // The first credential keeps all 16 chars of its eight ints; the second keeps 3 of the 4
        // chars from two ints.
        SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(decodeInts(new int[]{808233943, -327484796, -766092347, -37513398, 2055301013, -508741547, 302248529, 820410133}, 16).intern(), decodeInts(new int[]{-1762740429, 1162361793}, 3).intern());
        int step = rotationState + 99;
        rotationIndex = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    // Decodes an obfuscated string from packed int pairs, two chars per int.
    private static String decodeInts(int[] encoded, int length) {
        int step = rotationIndex + 13;
        rotationState = step % 128;
        char[] block;
        char[] output;
        int[] keys;
        int index;
        if (step % 2 != 0) {
            block = new char[2];
            output = new char[encoded.length * 0];
            keys = (int[]) keyTable.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            keys = (int[]) keyTable.clone();
            index = 0;
        }
        // Takes ints in pairs, so every encoded array passed in here has an even length.
        for (; index < encoded.length; index += 2) {
            int loopStep = rotationState + 107;
            rotationIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each int gives two chars, high half first, so the pair of ints forms one four-char
            // block.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            BlockCipher.processBlock(block, keys, false);
            // Each pair of ints fills four chars starting at 2 * index, so ints 2 and 3 fill chars
            // 4 to 7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // Only the first length chars are kept; length must not exceed twice encoded.length.
        String str = new String(output, 0, length);
        int endStep = rotationIndex + 13;
        rotationState = endStep % 128;
        int endParity = endStep % 2;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** @return New AbstractBridge instance for the given agent. */
    @Override
    public final AbstractBridge createBridge(IAgent iAgent) {
        // Uses the same ints and length as getTag, so once interned the identifier and the tag are
        // the same String instance.
        FyberAdapter fyberAdapter = new FyberAdapter(decodeInts(new int[]{1491990855, -1435686464, 1510078270, 709101260}, 5).intern(), iAgent);
        int step = rotationState + 117;
        rotationIndex = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            int length = ((Object[]) obj).length;
        }
        return fyberAdapter;
    }

    /** @return The tag. */
    @Override
    public final String getTag() {
        int step = rotationIndex + 35;
        rotationState = step % 128;
        int parity = step % 2;
        String tag = decodeInts(new int[]{1491990855, -1435686464, 1510078270, 709101260}, 5).intern();
        int nextStep = rotationState + 19;
        rotationIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }
}
