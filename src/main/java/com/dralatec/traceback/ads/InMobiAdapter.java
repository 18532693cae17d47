/*
 * Supplies the InMobi SDK's name, class, credentials and tag, and builds a bridge for an agent.
 * Its texts are stored as int arrays and turned into strings by decodeString, which splits each
 * pair of ints into four chars, passes them through BlockCipher.processBlock with a copy of
 * decodeTable, and cuts the result to a given length. createBridge asks isSdkAvailable which
 * bridge type to build. Each method advances callCounter and lastCallCounter modulo 128, so both
 * stay in 0..127.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

/**
 * Adapter for InMobi SDK.
 */
public final class InMobiAdapter implements NetworkAdapter {

	/**
	 * Key table for BlockCipher; decodeString passes only a clone, so whatever processBlock does
	 * to its table argument leaves this array unchanged.
	 */
	private static int[] decodeTable = new int[]{151088272, 617566660, -2136333890, -2023867852, -444638998, 1177568810, 533813222, -249473335, 1094899917, -1463421233};
    // State for the obfuscated control flow; some branches fault on purpose.
    private static int callCounter = 1, lastCallCounter = 0;
    @Override
    public final String getSdkName() {
        int next = callCounter + 101;
        lastCallCounter = next % 128;

        int[] data;
        int dataLength;
        if (next % 2 != 0) {
            data = new int[]{1585417076, -2028014647, -136288772, 519908011, 818824236, -1033492060, 1320736543, 397497861, -1082275810, -186822806, -730562683, -1731860529};
            dataLength = 125;
        } else {
            data = new int[]{1585417076, -2028014647, -136288772, 519908011, 818824236, -1033492060, 1320736543, 397497861, -1082275810, -186822806, -730562683, -1731860529};
            // Twelve ints decode to six blocks of four chars, 24 in all, so a length of 24 keeps
            // every decoded char.
            dataLength = 24;
        }
        return decodeString(data, dataLength).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = lastCallCounter + 111;
        callCounter = next % 128;
        Class<InMobiSdk> aux;
        if (next % 2 == 0) {
            aux = InMobiSdk.class;
            int fault = 34 / 0;
        } else {
            aux = InMobiSdk.class;
        }
        int check = lastCallCounter + 75;
        callCounter = check % 128;
        return aux;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // The first string comes from 10 ints, which give 20 chars cut to 17. The second comes
        // from 2 ints, which give 4 chars cut to 3.
        SignatureBuilder.DefaultSignatureBuilder aux = new SignatureBuilder.DefaultSignatureBuilder(
                decodeString(new int[]{2081119582, 1674324410, -306107601, -1674986309, -1240271277, 1422761339, -588933577, 1204591375, -872443047, -1224417853}, 17).intern(),
                decodeString(new int[]{1579967642, -568433084}, 3).intern());
        int next = callCounter + 77;
        lastCallCounter = next % 128;
        return aux;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        int next = lastCallCounter + 21;
        callCounter = next % 128;
        // When the SDK check passes, a ConfiguredAdapter is built; otherwise a plain BaseAdapter
        // is built. Both use the same string that getTag returns.
        if (isSdkAvailable()) {
            BaseAdapter.ConfiguredAdapter aux = new BaseAdapter.ConfiguredAdapter(
                    decodeString(new int[]{-136288772, 519908011, 1718263227, -1375321136}, 6).intern(),
                    agent
            );
            int check = lastCallCounter + 23;
            callCounter = check % 128;
            if (check % 2 == 0) {
                ((InMobiAdapter) null).super$hashCode();
            }
            return aux;
        }
        return new BaseAdapter(
                decodeString(new int[]{-136288772, 519908011, 1718263227, -1375321136}, 6).intern(),
                agent
        );
    }

    @Override
    public final String getTag() {
        int next = callCounter + 103;
        lastCallCounter = next % 128;
        String aux = decodeString(new int[]{-136288772, 519908011, 1718263227, -1375321136}, 6).intern();
        int check = lastCallCounter + 5;
        callCounter = check % 128;
        return aux;
    }
    /**
     * Returns false if the checks throw anything, for example a missing class during Class.forName
     * or class-literal resolution. Otherwise it returns true.
     */
    private static boolean isSdkAvailable() {
        boolean enabled;
        try {
            enabled = Prode.isEnabled();
            if (!enabled) {
                Class.forName(decodeString(new int[]{1585417076, -2028014647, -136288772, 519908011, -540609140, 1924977733, -911054939, 1458244411, -1082275810, -186822806, 306277062, -1229939271, 1266774869, 123301040, 1175449038, 1437056893, -887323805, 393480486, 160630265, 1238012370, -882639443, 569109357, 1090344896, 697195941, 1477476361, 277887950, 1116049179, -139981158, 2313115, 1602287260}, 57).intern());
            } else {
                // Using the listener's class literal makes the JVM resolve it, so an absent InMobi
                // library throws here and is caught below.
                Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            }
        } catch (Throwable th) {
            return false;
        }
        if (enabled) {
            int next = callCounter + 27;
            lastCallCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        int check = callCounter + 29;
        lastCallCounter = check % 128;
        return true;
    }

    // Decodes pairs of ints as 4-char blocks with the block cipher.
    private static String decodeString(int[] input, int dataLength) {
        char[] cipherText = new char[4];
        // Each int yields two chars, its high 16 bits and its low 16 bits, so 4 ints give 8 chars.
        // input must have an even length, because input[i + 1] is read.
        char[] bytes = new char[input.length << 1];
        int[] table = decodeTable.clone();
        int next = callCounter + 37;
        lastCallCounter = next % 128;
        for (int i = 0; i < input.length; i += 2) {
            int step = lastCallCounter + 7;
            callCounter = step % 128;
            cipherText[0] = (char) (input[i] >> 16);
            cipherText[1] = (char) input[i];
            cipherText[2] = (char) (input[i + 1] >> 16);
            cipherText[3] = (char) input[i + 1];
            // The decoded chars are read back from cipherText, so processBlock works on the block
            // in place. The false flag selects the direction used for decoding.
            BlockCipher.processBlock(cipherText, table, false);
            // The int pair at i and i+1 fills chars 2i..2i+3. For example, i = 2 writes to indices
            // 4 to 7.
            int off = i << 1;
            bytes[off] = cipherText[0];
            bytes[off + 1] = cipherText[1];
            bytes[off + 2] = cipherText[2];
            bytes[off + 3] = cipherText[3];
            int after = callCounter + 55;
            lastCallCounter = after % 128;
        }

        // dataLength must not exceed bytes.length. It drops the trailing chars of the last block
        // that are not part of the text.
        String s =  new String(bytes, 0, dataLength);
        return s;
    }

    /**
     * Calls Object.hashCode on this instance, so the subclass's final methods can reach the
     * inherited identity hash.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
