package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceSpec implements NetworkAdapter {

    private static int name$ = 1974239593;
    private static char chunk$;
    private static long size$;

    @Override
    public final String getSdkName() {
        return document$(0, "", "", '\0', "\0\0\0\0").intern();
    }

    @Override
    public final Class getSdkClass() {
        return IronSource.class;
    }

    @Override
    public final KeyPair getCredentials() {
        return new KeyPair(document$(-266897978, "", "", '\0', "\0\0\0\0").intern(), document$(-990314773, "", "", '\ud0a7', "\0\0\0\0").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return new IronSourceAdapter(document$(0, "", "", '\0', "\0\0\0\0").intern(), agent);
    }

    @Override
    public final String getTag() {
        return document$(0, "", "", '\0', "\0\0\0\0").intern();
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
