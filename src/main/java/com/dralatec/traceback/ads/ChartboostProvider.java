package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

/**
 * Gives the adapter interface its Chartboost entry point: the SDK name, the Chartboost class, a
 * two-part credential pair, a ChartboostAdapter bridge and a tag. Every string literal is stored
 * enciphered and recovered through unscrambleChunks, which deciphers two characters at a time with
 * the four static key characters. Each public method also advances the shared static counters
 * index and counter modulo 128 and tests their parity. createBridge and getTag decode the
 * identical literal, so the bridge is built with the same interned string that getTag returns.
 */
public final class ChartboostProvider implements NetworkAdapter
{
    /**
     * index and counter are running step values shared by every method, unscrambleChunks included;
     * each update takes a sum of non-negative numbers modulo 128, so both stay in 0..127.
     */
    private static int index = 1;
    /**
     * keyA to keyD are the four key characters handed to XteaCipher.decipher, passed in the order
     * keyA, keyC, keyB, keyD rather than in declaration order.
     */
    private static char keyA = '\u2CF9';
    private static char keyB = '\u4AA6';
    private static int counter = 0;
    private static char keyC = '\uB51F';
    private static char keyD = '\uCA55';

    @Override
    public final String getSdkName()
    {
        int step = counter + 7;
        index = step % 128;
        String name;
        if ((step % 2 == 0 ? 31 : 95) != 31) {
            name = unscrambleChunks("\u86cb\u7321\ua55c\ufc2f\ue86c\u8125\u50ba\u597f\u1945\u5b52\ufced\u045d\u4d93\u1b06\u8928\ub9fb\u91b5\u9f1c\uadf9\ub4db\uf412\u693f\u5b71\uc8ba\u6f0e\u8688\ud78a\u3e92\u17dd\ubc97").intern();
        } else {
            name = unscrambleChunks("\u86cb\u7321\ua55c\ufc2f\ue86c\u8125\u50ba\u597f\u1945\u5b52\ufced\u045d\u4d93\u1b06\u8928\ub9fb\u91b5\u9f1c\uadf9\ub4db\uf412\u693f\u5b71\uc8ba\u6f0e\u8688\ud78a\u3e92\u17dd\ubc97").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int step = index + 17;
        counter = step % 128;
        Class<Chartboost> sdkClass;
        if ((step % 2 != 0 ? 60 : 93) != 93) {
            sdkClass = Chartboost.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            sdkClass = Chartboost.class;
        }
        int nextStep = counter + 123;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
    {
        // Both credential parts are deciphered and interned before the counter update, so a new
        // pair is built on every call.
        SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(unscrambleChunks("\u3ba3\u980f\ude56\uf89d\u7f0f\u5b0b\u5399\ub7ec\u6de5\ua6a9\ube62\u7bb1\u76e3\u5863\u5b71\uc8ba\u6f0e\u8688\ud78a\u3e92\u17dd\ubc97").intern(), unscrambleChunks("\ub1c3\u6412\ub9a5\uaa3c")
                .intern());
        int step = counter + 49;
        index = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int zero = 52 / 0;
                return keyPair;
            } catch (Throwable error) {
                throw error;
            }
        }
        return keyPair;
    }

    @Override
    public final AbstractBridge createBridge(final IAgent agent)
    {
        // The adapter gets the same deciphered literal that getTag returns, and interning makes
        // both calls hand out the same String instance.
        ChartboostAdapter adapter = new ChartboostAdapter(unscrambleChunks("\u8355\u347f\u50ba\u597f\u1945\u5b52\ufced\u045d\u4d93\u1b06\u2219\ue54b").intern(), agent);
        int step = counter + 57;
        index = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return adapter;
        }
        try {
            int length = ((Object[]) null).length;
            return adapter;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String getTag()
    {
        int step = counter + 65;
        index = step % 128;
        int parity = step % 2;
        String tag = unscrambleChunks("\u8355\u347f\u50ba\u597f\u1945\u5b52\ufced\u045d\u4d93\u1b06\u2219\ue54b").intern();
        int nextStep = index + 11;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    // Deciphers the text two characters at a time; the first decoded character holds the length.
    private static String unscrambleChunks(String text) {
        Object chars = text;
        int step = counter + 15;
        index = step % 128;
        int parity = step % 2;
        // A null text skips this block and leaves chars null, so the cast below gives null and
        // reading input.length throws NullPointerException.
        if ((text != null ? 13 : 79) != 79) {
            int nextStep = counter + 125;
            index = nextStep % 128;
            if ((nextStep % 2 == 0 ? 9 : 42) != 9) {
                chars = text.toCharArray();
            } else {
                chars = text.toCharArray();
                try {
                    int zero = 53 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int lastStep = counter + 63;
            index = lastStep % 128;
            int lastParity = lastStep % 2;
        }
        char[] input = (char[]) chars;
        char[] output = new char[input.length];
        char[] block = new char[2];

        // Each pass reads input[position + 1], so the enciphered text must have an even length;
        // with an odd length the last pair throws ArrayIndexOutOfBoundsException.
        for (int position = 0; position < input.length; position += 2) {
            block[0] = input[position];
            int next = position + 1;
            block[1] = input[next];
            XteaCipher.decipher(block, keyA, keyC, keyB, keyD);
            output[position] = block[0];
            output[next] = block[1];
        }

        // output[0] is a length prefix, so the result skips it and takes that many following
        // characters; for an 8-character input whose first deciphered character is 5, the result
        // is output[1..5] and the last two characters are ignored, while a prefix above
        // output.length - 1 makes the String constructor throw.
        char length = output[0];
        return new String(output, 1, length);
    }
}
