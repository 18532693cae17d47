/*
 * Describes one ad network to the rest of the program through the NetworkAdapter methods: the SDK
 * name, the IronSource class, a credential builder, a bridge bound to a given agent, and a tag.
 * Each string it returns is rebuilt on every call by the private decode routine from char literals
 * and then interned, so repeated calls yield the same pooled instance.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceSpec implements NetworkAdapter {

    /**
     * Each of these three static values is XORed into every decoded char; because the result is
     * cast to char, only the low 16 bits of each one take effect.
     */
    private static int name$ = 1974239593;
    private static char chunk$;
    private static long size$;

    @Override
    public final String getSdkName() {
        return decode(0, "\ufa29\ub900\u0521\u01af\uf699\u4d96\u54ae\ua846\ubbc7\u2d71\u84b0\u1fe3\u11ba\u5faa\uc39e\ue30c\u1126\u5a78\uc36b\ucade\u9220\u0736\u7f36\u7df8\uc1a7\u91fc\u91dd\u2ca2\u0bed\u2e91\uaac1\uae2d\u28b8\u796b\u9516\u7be7\u37ec\u23db", "\ua864\u7784\u2e69\u7b23", '\0', "\0\0\0\0").intern();
    }

    @Override
    public final Class getSdkClass() {
        return IronSource.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // Builds credentials from two separately decoded strings; the second call passes a nonzero
        // what char, which is XORed into the first key char before its loop starts.
        return new SignatureBuilder.DefaultSignatureBuilder(decode(-266897978, "\ud73b\u50e1\ud4da\u183c\u9a30\udef1\ua1e6\uce49\udb79\uc399\uf5f1\u48a7\u878b\ud22b\u03e3\u72ed\ua3a8\u729d\ua208\u8287\u4e11", "\u1e42\u5087\u338c\u5631", '\0', "\0\0\0\0").intern(), decode(-990314773, "\ue366\u1b8c\u0830", "\u1064\u4274\u96e9\u623e", '\ud0a7', "\0\0\0\0").intern());
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        // A new adapter is built on each call, so every agent passed in gets its own instance.
        return new IronSourceAdapter(decode(0, "\uc34c\ue65e\u038a\u578c\u88eb\uf092\u83a4\u88b4\u6485\ua465", "\u24a1\u3cb9\ucd17\u424c", '\0', "\0\0\0\0").intern(), agent);
    }

    @Override
    public final String getTag() {
        return decode(0, "\udc13\u7efb\u9efb\u964c\uc85c\u6a52\u6a43\u0c18\u8bdc\u771c", "\u745e\ubc03\ub696\u5d13", '\0', "\0\0\0\0").intern();
    }

    // Decodes a string by XORing each char with a rolling key block and the class constants.
    private static String decode(int state, String name, String key, char what, String mask) {
        // The key needs at least four chars and the mask at least three, since indices up to 3 and
        // 2 are read; a null name, key or mask fails with NullPointerException when dereferenced.
        char maskChars[] = mask != null ? mask.toCharArray() : null;
        char keyChars[] = key != null ? key.toCharArray() : null;
        char word[] = name != null ? name.toCharArray() : null;
        char text$[] = (char[]) keyChars.clone();
        char image$[] = (char[]) maskChars.clone();
        text$[0] = (char) (what ^ text$[0]);
        image$[2] += (char) state;
        char soul[] = new char[word.length];
        for (int i = 0; i < word.length; i++) {
            // mixBlock receives the working copies and the index before each char is combined, so
            // any change it makes to text$ applies to this position.
            CharMixer.mixBlock(text$, image$, i);
            // Each char uses the key slot one behind its index, wrapping around: i = 0 reads slot
            // 3, i = 1 reads slot 0, and i = 4 reads slot 3 again.
            soul[i] = (char) (word[i] ^ text$[(i + 3) % 4] ^
                    size$ ^ name$ ^ chunk$);
        }
        return new String(soul);
    }
}
