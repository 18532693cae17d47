package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

/**
 * Gives the adapter interface its Google Mobile Ads entry point: the SDK name, the MobileAds
 * class, a two-part credential pair, an AdMobBridge and a tag. Each string is recovered from an
 * enciphered literal by unscrambleChars, which first runs CharShuffler.shuffle with the static
 * seed and then mixes every character after a four-character header. The public methods also step
 * the shared static counters counter and index modulo 128. createBridge and getTag decode the same
 * literal, so the bridge receives the tag string.
 */
public final class MobileAdsProvider implements NetworkAdapter
{
    private static int counter = 0;
    /**
     * seed is used twice, by CharShuffler.shuffle and by the per-position mixing in
     * unscrambleChars, so changing it alters every stored literal.
     */
    private static long seed = 930437228597506713L;
    private static int index = 1;

    @Override
    public final String getSdkName()
    {
        int step = index + 17;
        counter = step % 128;
        int parity = step % 2;
        String name = unscrambleChars("\ua956\ua935\ue75a\u95ac\u6bff\u8ea0\ue7d5\ub030\u6355\ua93e\uc406\u9278\u3df2\u92a8\u122b\u5cc2\uf614\u440d\u2fd3\u06a8\u80af\u09e1\u6513\u310c\u5acf\uf352\ub2f7\ufbee\u176a\ua52e\uc85b\ua65e\u2185\u6e9b\u0678\u50db\ufa13\u5054\u53c9\u1aa8").intern();
        int nextStep = counter + 33;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int step = index + 109;
        counter = step % 128;
        if ((step % 2 != 0 ? 34 : 15) != 15) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return MobileAds.class;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
    {
        SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(unscrambleChars("\u467b\u4618\u0d4d\u7fbb\u8d8e\u68d2\uf42b\ua38e\u8c7a\u4325\u226c\u81ce\ud2c1\u78a9\uf45a\u4f7c\u1933\uae13\uc9bf\u151b")
                .intern(), unscrambleChars("\u599a\u59ab\uc8b1\uba06\u6341\u8643\u2c1e").intern());
        int step = counter + 27;
        index = step % 128;
        int parity = step % 2;
        return keyPair;
    }
        
    @Override
    public final AbstractBridge createBridge(final IAgent agent)
    {
        AdMobBridge bridge = new AdMobBridge(unscrambleChars("\u3b9d\u3bfc\u7690\u046d\u06f2\ue3ad\ucdb5\u9a11\uf19b").intern(), agent);
        int step = index + 97;
        counter = step % 128;
        int parity = step % 2;
        return bridge;
    }
        
    @Override
    public final String getTag()
    {
        int step = index + 115;
        counter = step % 128;
        int parity = step % 2;
        String tag = unscrambleChars("\u3b9d\u3bfc\u7690\u046d\u06f2\ue3ad\ucdb5\u9a11\uf19b").intern();
        int nextStep = index + 5;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }
    
    // Decodes a string with the seeded cipher, then mixes the characters after the four-character header.
    private static String unscrambleChars(final String text) {
        Object chars = text;
        // A null text leaves chars null, and that null is then passed on to CharShuffler.shuffle.
        if ((text != null ? 0 : 1) != 1) {
            chars = text.toCharArray();
            int step = counter + 67;
            index = step % 128;
            if (step % 2 == 0) {}
        }
        char[] input = (char[]) chars;
        char[] decoded = CharShuffler.shuffle(seed, input);
        // The first four decoded characters act as a key for the rest and are dropped from the
        // result. Which formula applies is fixed for the whole loop, because counter does not
        // change inside it. In the odd case each character is XORed with decoded[position % 4] and
        // (position - 4) * seed and cut to 16 bits; for example, position 6 uses decoded[2] and 2
        // * seed.
        int position = 4;
        while (position < decoded.length) {
            int step = counter + 91;
            index = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ (position - 4) * seed);
                position++;
                continue;
            }
            int remainder = position % 5;
            decoded[position] = (char) (int) ((decoded[position] & decoded[position / 4]) + (remainder + seed));
            position += 65;
        }
        // The decoded array must hold at least four characters; with fewer, the count
        // decoded.length - 4 is negative and the String constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }
    
}
