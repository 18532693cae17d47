/*
 * Supplies the NetworkAdapter values for an ad SDK that provides only a name and a main class;
 * getCredentials, createBridge and getTag return null, as the interface permits. The name comes
 * from decodeInts, which unpacks each int into two 16-bit chars, passes every four chars through
 * BlockCipher.processBlock with a clone of keyTable, and keeps the first length chars. The adapter
 * methods and decodeInts advance two static counters modulo 128 and branch on their parity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseAdapter implements NetworkAdapter {
    private static int rotationState;
    private static int rotationIndex = 1;
    /**
     * Ten key ints; each decodeInts call clones them, so nothing processBlock does to its key
     * array reaches this shared table.
     */
    private static int[] keyTable = {1663468537, 1343512169, -1127772358, -897012307, -509696676, -539427163, 1555947056, -1763127191, -1500146721, -1359609159};

    /** @return The SDK name. */
    @Override
    public final String getSdkName() {
        int step = rotationState + 69;
        rotationIndex = step % 128;
        // The 16 ints unpack to 32 chars, of which the first length are kept; for example
        // rotationState 0 gives step 69, which is odd, so length stays 29.
        int length = 29;
        int[] encoded = new int[]{1615636499, -1072455779, 619820734, 652572138, -1354951800, -1073772587, 2036111227, -1038730822, -13673054, 1569989662, 174323686, 1725400411, -358577304, 1550776187, -773605123, -216657094};
        if (step % 2 == 0) {
            length = 37;
        }
        String name = decodeInts(encoded, length).intern();
        int nextStep = rotationIndex + 25;
        rotationState = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return name;
        }
        int arrayLength = ((Object[]) null).length;
        return name;
    }

    /** @return The implementation's SDK main class. */
    @Override public final Class getSdkClass() {
        int step = rotationIndex + 65;
        rotationState = step % 128;
        int parity = step % 2;
        Class cls = FuseSDK.class;
        int nextStep = rotationState + 125;
        rotationIndex = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return cls;
        }
        int quotient = 96 / 0;
        return cls;
    }

    /** @return Always null. */
    @Override public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        int step = rotationState + 67;
        rotationIndex = step % 128;
        if (step % 2 == 0) {
            ((FuseAdapter) null).superHashCode();
        }
        int nextStep = rotationIndex + 7;
        rotationState = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return null;
        }
        Object obj = null;
        int length = ((Object[]) obj).length;
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** @return Always null. */
    @Override
    public final AbstractBridge createBridge(IAgent iAgent) {
        int step = rotationState + 125;
        rotationIndex = step % 128;
        if (!(step % 2 == 0)) {
            return null;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return null;
    }

    /** @return Always null. */
    @Override
    public final String getTag() {
        int step = rotationIndex + 37;
        rotationState = step % 128;
        int parity = step % 2;
        int nextStep = rotationState + 37;
        rotationIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Decodes an obfuscated string from packed int pairs, two chars per int.
    private static String decodeInts(int[] encoded, int length) {
        int step = rotationIndex + 47;
        rotationState = step % 128;
        int[] keys;
        char[] output;
        char[] block;
        int index;
        if (step % 2 != 0) {
            block = new char[4];
            output = new char[encoded.length % 1];
            keys = (int[]) keyTable.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            keys = (int[]) keyTable.clone();
            index = 0;
        }
        // Steps two ints per pass, so encoded.length must be even or encoded[index + 1] runs past
        // the end.
        for (; index < encoded.length; index += 2) {
            // The high half comes first: an int 0x00410042 yields 'A' then 'B'.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            // block is read back afterwards, so processBlock must leave its result in the same
            // array.
            BlockCipher.processBlock(block, keys, false);
            // Two ints make four chars, so ints 2 and 3 fill chars 4 to 7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            int loopStep = rotationIndex + 125;
            rotationState = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // length must not exceed twice encoded.length, or the String constructor throws.
        return new String(output, 0, length);
    }
}
