/*
 * Adapts the CTService SDK to NetworkAdapter. getSdkName returns a string that decodeString
 * rebuilds at call time, and getSdkClass returns CTService.class. getCredentials, createBridge and
 * getTag return null. Each method, and decodeString itself, rewrites the static counters sequence
 * and lastIndex and reduces them modulo 128 every time, so what one call sees depends on the calls
 * made before it.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CTServiceProvider implements NetworkAdapter {

    private static long seedKey = -865632486022763274L;
    private static int sequence = 1;
    private static int scale;
    private static int lastIndex;
    private static char charBias;

    @Override
    public final String getSdkName() {
        // Example on a fresh class: sequence 1 gives key 94, so lastIndex becomes 94. decodeString
        // then moves both counters again before the next lines read lastIndex.
        int key = sequence + 93;
        lastIndex = key % 128;

        if (!(key % 2 == 0)) {
        }

        // intern returns the pooled instance, so repeated calls hand back the same String object
        // for equal text.
        String result = decodeString(0, "\u2aac\uf169\u1ffb\uc2f7\u07be\u6f24\u582f\u7fad\uc5e5\u6a43\u202f\u72fe\u0f7d\ua2f4\uf1c1\udaf3\u5152\u9fdd\ub1f3\ub723\ud2a4\u7701\ueb93\u6567\ub287\u55c7\ubc39\ue80c\u69ff\u78e7\ub0aa\u3f9c", "\u84fe\uc410\u9fd9\u0639", '\uaf9c', "\u5f73\u54f2\u80d8\uce16").intern();
        int current = lastIndex + 29;
        sequence = current % 128;
        int remainder = current % 2;
        return result;
    }

    @Override
    public final Class getSdkClass() {
        // Example: with lastIndex 0, key is 123, which is odd, so sequence becomes 123 and the
        // first branch returns CTService.class.
        int key = lastIndex + 123;
        sequence = key % 128;

        Class selected;

        if (key % 2 != 0) {

            selected = CTService.class;

        } else {

            selected = CTService.class;

            try {

                // Deliberately throws NullPointerException.
                int length = ((Object[]) null).length;

            } catch (Throwable t) {

                throw t;
            }

        }
        return selected;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        int key = sequence + 19;
        lastIndex = key % 128;

        if ((key % 2 != 0)) {

            try {

                // Deliberately throws NullPointerException.
                int length = ((Object[]) null).length;

            } catch (Throwable t) {

                throw t;

            }

        }

        return null;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        int key = lastIndex + 65;
        sequence = key % 128;

        if ((key % 2 == 0)) {

            try {

                // Deliberately throws NullPointerException.
                ((CTServiceProvider) null).superHashCode();
            } catch (Throwable t) {

                throw t;
            }

        }

        return null;
    }

    @Override
    public final String getTag() {
        // Both counters advance even though the method returns null. With lastIndex 0, sequence
        // becomes 65 and then lastIndex becomes 120.
        int key = lastIndex + 65;
        sequence = key % 128;

        int result = key % 2;

        int checksum = sequence + 55;
        lastIndex = checksum % 128;

        int verification = checksum % 2;

        return null;
    }

    // Decodes an obfuscated string.
    private static String decodeString(int literal, String raw, String altRaw, char bias, String text) {
        char[] great = null;
        char[] original = null;

        char[] top = null;

        // text and altRaw must be non-null, because great and top are cloned below without a
        // check. raw must be non-null too, since its length sizes the output.
        if (text != null) {

            great = text.toCharArray();
        }

        if (altRaw != null) {
            int newKey = sequence + 109;
            lastIndex = newKey % 128;
            int secret1 = newKey % 2;

            top = altRaw.toCharArray();

        }
        if (raw != null) {
            int newKey = sequence + 55;
            lastIndex = newKey % 128;

            int secret = newKey % 2;

            original = raw.toCharArray();

            newKey = sequence + 37;
            lastIndex = newKey % 128;
            int verify = newKey % 2;

        }

        // Cloning leaves the caller's arrays untouched, which matters because top[0] and great[2]
        // change next and CharMixer.mixBlock works on these copies on every pass.
        great = great.clone();
        top = top.clone();
        top[0] ^= bias;
        great[2] += (char) literal;
        char[] mutatedExtremes = new char[original.length];

        for (int i = 0; i < mutatedExtremes.length; ) {

            // sequence does not change inside this loop, so check, and with it the branch taken,
            // is the same for every character.
            int verification = sequence + 7;
            lastIndex = verification % 128;
            int check = verification % 2;

            int loopMultiplier;
            if ((check != 0)) {
                loopMultiplier = 51;

            } else {
                loopMultiplier = 77;
            }

            if (loopMultiplier == 77) {
                CharMixer.mixBlock(top, great, i);
                // Position i uses top[(i + 3) % 4], cycling through 3, 0, 1, 2, read after
                // mixBlock has updated top for that i.
                mutatedExtremes[i] = (char) ((original[i]
                        ^ top[(i + 3) % 4]
                        ^ seedKey
                        ^ scale
                        ^ charBias));

                i++;

            } else {
                CharMixer.mixBlock(top, great, i);
                mutatedExtremes[i] = (char) ((original[i]
                        & top[(i - 2) >> 4]
                        | seedKey) * scale
                        + charBias);

                i += 69;
            }
        }

        String result = new String(mutatedExtremes);
        int verification = lastIndex + 43;
        sequence = verification % 128;
        int block = verification % 2;

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
