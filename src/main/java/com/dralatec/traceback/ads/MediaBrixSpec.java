/*
 * Describes the MediaBrix network through the NetworkAdapter methods, but only the SDK name and
 * class carry values. The name is decoded on each call by the same XOR routine, driven by this
 * class's own static constants.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixSpec implements NetworkAdapter {

    /**
     * These are XORed into every decoded char; the cast to char keeps only their low 16 bits.
     */
    private static int name$;
    private static char chunk$ = '\ubf63';
    private static long size$;

    @Override
    public final String getSdkName() {
        return decode(0, "\u27d0\u5c6e\ue678\ub19c\ucf46\u4c8b\u645d\ue264\ua6dc\u3390\u3faf\u18d8\uf253\ub581\ud3af\ua1dd\u07dc\u21f4\u2af2\u65d1\u482b\u9606\u34c7\uadb8\ud2d2\ub802\ud06b\u9e37\u28db\u9e42\ud8d6\u9a64\udecc\uf0dd\u903c\u0835\u1996\uef65\u39a1\u63b2\u80b8\u2d2a\ue740\u6a36\u2461\udb5c", "\u4f76\u9742\ub81c\u98d0", '\0', "\0\0\0\0").intern();
    }

    @Override
    public final Class getSdkClass() {
        return MediaBrixService.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // Returns null, so any caller of this spec receives no credential builder, no bridge and
        // no tag.
        return null;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return null;
    }

    @Override
    public final String getTag() {
        return null;
    }

    // Decodes a string by XORing each char with a rolling key block and the class constants.
    private static String decode(int state, String name, String key, char what, String mask) {
        char maskChars[] = mask != null ? mask.toCharArray() : null;
        char keyChars[] = key != null ? key.toCharArray() : null;
        char word[] = name != null ? name.toCharArray() : null;
        // The state argument is added to the third mask char before the loop, so the mask must
        // hold at least three chars.
        char text$[] = (char[]) keyChars.clone();
        char image$[] = (char[]) maskChars.clone();
        text$[0] = (char) (what ^ text$[0]);
        image$[2] += (char) state;
        char soul[] = new char[word.length];
        for (int i = 0; i < word.length; i++) {
            CharMixer.mixBlock(text$, image$, i);
            // The key index (i + 3) % 4 cycles through slots 3, 0, 1, 2, so the key must have at
            // least four chars.
            soul[i] = (char) (word[i] ^ text$[(i + 3) % 4] ^
                    size$ ^ name$ ^ chunk$);
        }
        return new String(soul);
    }
}
