/*
 * Adapter for the OpenX SDK, bound to OXSettings. Only getSdkName and getSdkClass produce values;
 * getCredentials, createBridge and getTag return null, so callers must handle a missing
 * credential, bridge and tag. The name is deciphered pairwise with XteaCipher under four static
 * keys, and every method updates two static counters shared by the whole class.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapterProvider implements NetworkAdapter {

    /**
     * guardIndex starts odd and guardCounter even; each update adds an odd constant to the other
     * mod 128, so that parity holds under any call order.
     */
    private static int guardIndex = 1, guardCounter = 0;
    /**
     * Passed to decipher as keyA, keyB, keyC, keyD, in a different order and with different values
     * from VungleNetworkProvider.
     */
    private static char keyA = 2495, keyB = 17399, keyC = 64348, keyD = 56080;

    @Override
    public final String getSdkName() {
        guardIndex = (guardCounter + 53) % 128;
        String r = decode("\u0800\u13b5\u4bd6\u4596\ufe78\u5684\ufafa\u9575\u854b\u8194\u530d\u3ecc\u769f\ue6a0\u5279\ub76a\uc46a\u79cb\u207c\u12ed\uc46a\u79cb\u9323\uac27\u04a7\uf516\ub666\udf40\ubef3\u68b1\u106f\u2e34\uc236\u8e69\u04df\u6dd6\u3af0\u25fa\u84ab\u2aeb").intern();
        if (guardIndex % 2 == 0) {
            int i = 93 / 0;
        }
        guardIndex = (guardCounter + 77) % 128;
        return r;
    }

    @Override
    public final Class getSdkClass() {
        guardIndex = (guardCounter + 81) % 128;
        Class r = OXSettings.class;
        guardIndex = (guardCounter + 107) % 128;
        return r;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        guardCounter = (guardIndex + 15) % 128;
        if (guardCounter % 2 != 0) {
            int i = 37 / 0;
        }

        return null;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        guardIndex = (guardCounter + 23) % 128;
        int i = guardIndex % 2;
        guardCounter = (guardIndex + 15) % 128;
        if (guardCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return null;
    }

    @Override
    public final String getTag() {
        guardCounter = (guardIndex + 31) % 128;
        guardCounter = (guardIndex + 29) % 128;

        return null;
    }

    /**
     * input must be non-null with an even length; the first deciphered char must not exceed length
     * - 1, or the String constructor throws.
     */
    private static String decode(String input) {
        char[] guardVar = (char[]) (input != null ? input.toCharArray() : input);
        char[] output = new char[guardVar.length];
        char[] parts = new char[2];
        guardIndex = (guardCounter + 73) % 128;
        for (int i = 0; i < guardVar.length; i += 2) {
            parts[0] = guardVar[i];
            parts[1] = guardVar[i + 1];
            XteaCipher.decipher(parts, keyA, keyB, keyC, keyD);
            output[i] = parts[0];
            output[i + 1] = parts[1];
            guardCounter = (guardIndex + 125) % 128;
        }
        // the first decoded char holds the length of the result
        return new String(output, 1, output[0]);
    }
}
