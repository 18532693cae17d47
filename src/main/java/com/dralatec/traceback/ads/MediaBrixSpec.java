package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixSpec implements NetworkAdapter {

    private static int name$;
    private static char chunk$ = '\ubf63';
    private static long size$;

    @Override
    public final String getSdkName() {
        return document$(0, "", "", '\0', "\0\0\0\0").intern();
    }

    @Override
    public final Class getSdkClass() {
        return MediaBrixService.class;
    }

    @Override
    public final KeyPair getCredentials() {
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
    private static String document$(int state, String name, String key, char what, String mask) {
        char maskChars[] = mask != null ? mask.toCharArray() : null;
        char keyChars[] = key != null ? key.toCharArray() : null;
        char word[] = name != null ? name.toCharArray() : null;
        char text$[] = (char[]) keyChars.clone();
        char image$[] = (char[]) maskChars.clone();
        text$[0] = (char) (what ^ text$[0]);
        image$[2] += (char) state;
        char soul[] = new char[word.length];
        for (int i = 0; i < word.length; i++) {
            CharMixer.mixBlock(text$, image$, i);
            soul[i] = (char) (word[i] ^ text$[(i + 3) % 4] ^
                    size$ ^ name$ ^ chunk$);
        }
        return new String(soul);
    }
}
