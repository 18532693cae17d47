/*
 * Wraps a MediaPlayer.OnSeekCompleteListener. On each seek completion it calls a
 * SeekCompleteCallback inside a try and reports any Throwable through ErrorReporter.report with
 * two strings rebuilt by decodeString. It then forwards the event to the held listener when one is
 * present. decodeString runs CharShuffler.shuffle with cipherKey and then a per-char pass. Both
 * methods rewrite the static counters index and lastIndex modulo 128.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper
        extends ValueHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    private static int lastIndex;

    /**
     * Passed to CharShuffler.shuffle and mixed into decoded chars. Casting to char keeps only the
     * low 16 bits of each product with it.
     */
    private static long cipherKey = -783328847261202374L;

    private static int index = 1;

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate, SeekCompleteCallback callback) {
        super(delegate);

        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {

        int bullet = index + 91;

        lastIndex = bullet % 128;

        int nextShot = bullet % 2;

        boolean superShot;

        if (!(nextShot != 0)) {

            superShot = true;

        } else {

            superShot = false;
        }

        if (superShot) {

            try {

                callback.handleSeekComplete(this, mp);
            } catch (Throwable t) {

                // Both messages are interned, so repeated failures reuse the pooled String
                // instances.
                ErrorReporter.report(decodeString("\u4d74\u4d27\u1bf6\u13a9\u6ef1\u2b54\u7ee0\u3391\u6d8c\u3ae4\u5fc0\u12b2\u0c9b\u59c6\u3cc1\u714f\u2fd3\u7932\u1dae\u5046\ucee2\u981d\ufa80\ub768\ue9f8\ubf19\uda6c\u9612\u8827\ude66\ubb67").intern(),
                        decodeString("\u5e6c\u5e38\u042f\u0c7d\u71a2\u3f16\u61b3\u2798\u7ea3\u253a\u409b\u06eb\u1fc8\u4614\u2389\u6505\u3cf0\u66e3\u02eb\u4404\uddfd\u8787\ue5d5\ua339\ufadc\ua0d3\uc53c\u8241\u9b2b\uc1bc\ua466\ue16e\ub801\ue286\u8702\uc075\u591c").intern(), t);
            }

        } else {

            try {

                callback.handleSeekComplete(this, mp);

                // Deliberately throws NullPointerException.
                ((SeekCompleteListenerWrapper) null).superHashCode();
            } catch (Throwable t) {

                ErrorReporter.report(decodeString("\u4d74\u4d27\u1bf6\u13a9\u6ef1\u2b54\u7ee0\u3391\u6d8c\u3ae4\u5fc0\u12b2\u0c9b\u59c6\u3cc1\u714f\u2fd3\u7932\u1dae\u5046\ucee2\u981d\ufa80\ub768\ue9f8\ubf19\uda6c\u9612\u8827\ude66\ubb67").intern(),
                        decodeString("\u5e6c\u5e38\u042f\u0c7d\u71a2\u3f16\u61b3\u2798\u7ea3\u253a\u409b\u06eb\u1fc8\u4614\u2389\u6505\u3cf0\u66e3\u02eb\u4404\uddfd\u8787\ue5d5\ua339\ufadc\ua0d3\uc53c\u8241\u9b2b\uc1bc\ua466\ue16e\ub801\ue286\u8702\uc075\u591c").intern(), t);
            }

        }

        // With a null held listener, the event stops after the callback. The listener's own
        // exceptions are not caught.
        boolean fastRestart = (getValue() != null);

        if (fastRestart) {

            bullet = index + 31;
            lastIndex = bullet % 128;
            boolean megaBomb = !((bullet % 2 != 0));

            getValue().onSeekComplete(mp);

        }
    }

    // Decodes an obfuscated string.
    private static String decodeString(String encryptedInput) {

        char[] encryptedBuffer = null;

        int nextByte = lastIndex + 21;

        index = nextByte % 128;

        int result = nextByte % 2;

        boolean isPresent = !(encryptedInput == null);

        if (isPresent) {
            int shift = lastIndex + 15;
            index = shift % 128;
            int secondShift = shift % 2;
            encryptedBuffer = encryptedInput.toCharArray();

        }

        // The first four shuffled chars act as the key for the rest and are left out of the
        // result, so n input chars give n - 4 output chars.
        char[] deobfuscatedBuffer = CharShuffler.shuffle(cipherKey, encryptedBuffer);

        int shiftedNumbers = 4;

        while (shiftedNumbers < deobfuscatedBuffer.length) {
            // lastIndex does not change inside this loop, so result, and with it the mode chosen,
            // is the same on every pass.
            nextByte = lastIndex + 111;
            index = nextByte % 128;

            result = nextByte % 2;

            boolean isValid = (result == 0);

            if (!isValid) {
                // In this mode, each char from index 4 on is XORed with key char i % 4 and with (i
                // - 4) * cipherKey. For example, index 5 uses key char 1 and cipherKey itself.
                deobfuscatedBuffer[shiftedNumbers] = (char) (deobfuscatedBuffer[shiftedNumbers] ^
                        (deobfuscatedBuffer[shiftedNumbers % 4]) ^
                        (shiftedNumbers - 4) * cipherKey);

                shiftedNumbers++;
            } else {
                deobfuscatedBuffer[shiftedNumbers] = (char) ((deobfuscatedBuffer[shiftedNumbers]
                    ^ deobfuscatedBuffer[shiftedNumbers - 2]) -
                    (shiftedNumbers % 5 + cipherKey));

                shiftedNumbers += 2;
            }

        }

        // Starts at index 4 to skip the key chars, so the string spans indices 4 to length - 1.
        String deobfuscatedString = new String(deobfuscatedBuffer, 4, deobfuscatedBuffer.length - 4);
        nextByte = index + 35;
        lastIndex = nextByte % 128;
        isPresent = (nextByte % 2 != 0);

        if (isPresent) {
            nextByte = 14 / 0;

        }

        return deobfuscatedString;
    }

    public interface SeekCompleteCallback {
        void handleSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mp);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
