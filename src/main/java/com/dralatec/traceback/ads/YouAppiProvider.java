/*
 * Adapter for the YouAppi SDK, bound to the YouAPPi class. getSdkName returns a decoded string and
 * getSdkClass the class, while getCredentials, createBridge and getTag return null. Strings are
 * decoded in one XOR pass keyed on their own first char and a static long seed. Every method
 * updates two static counters shared across the class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiProvider implements NetworkAdapter {

    /**
     * guardCounter starts even and guardIndex odd; each update adds an odd constant to the other
     * mod 128, which keeps that parity.
     */
    private static int guardCounter = 0, guardIndex = 1;
    private static long keySeed = 1674792462769904196L;

    @Override
    public final String getSdkName() {
        guardCounter = (guardIndex + 47) % 128;
        String r = decode("\u4e21\u9406\u4669\u304a\ue2ee\u5c98\u0eed\uf8d6\uab2d\u651d\ud77e\u8146\u73e6\u2d9a\u9fee\u49c0\u387a\uea2c\ua479\u1642\uc091\ub2a1\u6cc2\udeda").intern();
        guardCounter = (guardIndex + 61) % 128;
        if (guardCounter % 2 != 0) {
            int k = 89 / 0;
        }
        return r;
    }

    @Override
    public final Class getSdkClass() {
        guardCounter = (guardIndex + 71) % 128;
        Class r = YouAPPi.class;
        if (guardCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return r;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        guardIndex = (guardCounter + 77) % 128;
        if (guardIndex % 2 == 0) {
            int i = 99 / 0;
        }
        return null;
    }

    @Override
    public final AbstractBridge createBridge(IAgent dralatecAgent) {
        guardIndex = (guardCounter + 19) % 128;
        if (guardIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final String getTag() {
        guardIndex = (guardCounter + 3) % 128;
        if (guardIndex % 2 == 0) {
            ((YouAppiProvider) null).baseHashCode();
        }
        guardIndex = (guardCounter + 29) % 128;
        if (guardIndex % 2 == 0) {
            int i = 99 / 0;
        }
        return null;
    }

    /**
     * The first char of p is the mask and is dropped; each later char a[i] becomes a[i] XOR i *
     * mask XOR keySeed, cut to 16 bits, and is stored at i - 1. p must be non-empty. Example: the
     * 24-char literal in getSdkName yields a 23-char string.
     */
    private static String decode(String p) {
        char[] a = (char[]) (p != null ? p.toCharArray() : p);
        if (p != null) {
            guardCounter = (guardIndex + 105) % 128;
        }
        char mask = a[0];
        char[] o = new char[a.length - 1];
        for (int i = 1; i < a.length; i++) {
            o[i - 1] = (char) (a[i] ^ i * mask ^ keySeed);
        }
        String s = new String(o);
        guardCounter = (guardIndex + 41) % 128;
        if (guardCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
