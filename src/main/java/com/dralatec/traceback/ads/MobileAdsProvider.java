package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class MobileAdsProvider implements NetworkAdapter
{
    private static int counter = 0;
    private static long seed = 930437228597506713L;
    private static int index = 1;

    @Override
    public final String getSdkName()
    {
        int step = index + 17;
        counter = step % 128;
        int parity = step % 2;
        String name = unscrambleChars("").intern();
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
    public final Credentials.KeyPair getCredentials()
    {
        Credentials.KeyPair keyPair = new Credentials.KeyPair(unscrambleChars("")
                .intern(), unscrambleChars("").intern());
        int step = counter + 27;
        index = step % 128;
        int parity = step % 2;
        return keyPair;
    }
        
    @Override
    public final AdapterTask createBridge(final IAgent agent)
    {
        AdMobBridge bridge = new AdMobBridge(unscrambleChars("").intern(), agent);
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
        String tag = unscrambleChars("").intern();
        int nextStep = index + 5;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }
    
    // Decodes a string with the seeded cipher, then mixes the characters after the four-character header.
    private static String unscrambleChars(final String text) {
        Object chars = text;
        if ((text != null ? 0 : 1) != 1) {
            chars = text.toCharArray();
            int step = counter + 67;
            index = step % 128;
            if (step % 2 == 0) {}
        }
        char[] input = (char[]) chars;
        char[] decoded = CharShuffler.shuffle(seed, input);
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
        return new String(decoded, 4, decoded.length - 4);
    }
    
}
