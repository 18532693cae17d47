/*
 * Wraps a MediaPlayer.OnInfoListener. Each info event is passed first to an InfoCallback, whose
 * failures are caught and reported through ErrorReporter.report with two strings rebuilt by
 * decodeString, and then to the held listener. The boolean the callback returns is ignored: onInfo
 * returns the held listener's answer, or false when none is held. onInfo and decodeString share
 * the static counters toggle and lastIndex.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper
        extends ValueHolder<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    /**
     * Key given to CharShuffler.shuffle and multiplied into each decoded char. Only the low 16
     * bits of each product survive the cast to char.
     */
    private static long cipherKey = 4936132331238239589L;

    private static int toggle = 1;

    private static int lastIndex;

    private InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener delegate, InfoCallback callback) {
        super(delegate);

        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {

        int nextSlot = toggle + 83;

        lastIndex = nextSlot % 128;

        int check = nextSlot % 2;

        boolean checkHandler;

        if ((check != 0)) {

            checkHandler = true;

        } else {

            checkHandler = false;
        }

        if (checkHandler) {

            try {

                callback.handleInfo(this, mp, what, extra);

                int value = 84 / 0;
            } catch (Throwable th) {

                ErrorReporter.report(decodeString("\u61c3\u618a\u2e0f\u8304\u11de\u4b72\u19d8\u1198\ud41b\u4c9f\u5b5f\ua46f\u0a8e\u36ec\u8ee5\u6afd\u4128\ue05c\u3095\u3143\ub7e3\uaddf\u7a1a").intern(),
                        decodeString("\u3a51\u3a05\u7c06\ud10b\u543c\u0e93\u52bf\u5ab0\u8fac\u1e91\u1eab\uef13\u5159\u64e8\ucb00\u2184\u1a81\ub245\u7574\u7a37\uec6a\uff93\u3fef\u8ca1\ub1dc\u4523\ue858\uc6c8").intern(), th);
            }

        } else {

            try {

                callback.handleInfo(this, mp, what, extra);
            } catch (Throwable th) {

                // Failures of the callback end here, including a NullPointerException from a null
                // callback, so the held listener is still consulted below.
                ErrorReporter.report(decodeString("\u61c3\u618a\u2e0f\u8304\u11de\u4b72\u19d8\u1198\ud41b\u4c9f\u5b5f\ua46f\u0a8e\u36ec\u8ee5\u6afd\u4128\ue05c\u3095\u3143\ub7e3\uaddf\u7a1a").intern(),
                        decodeString("\u3a51\u3a05\u7c06\ud10b\u543c\u0e93\u52bf\u5ab0\u8fac\u1e91\u1eab\uef13\u5159\u64e8\ucb00\u2184\u1a81\ub245\u7574\u7a37\uec6a\uff93\u3fef\u8ca1\ub1dc\u4523\ue858\uc6c8").intern(), th);
            }

        }
        // Exceptions from the held listener are not caught and reach whoever invoked onInfo.
        boolean validateValue = getValue() != null;

        boolean shouldReturnResult = true;

        if (validateValue) {
            nextSlot = lastIndex + 65;
            toggle = nextSlot % 128;

            if ((nextSlot % 2 == 0)) {

                shouldReturnResult = getValue().onInfo(mp, what, extra);

                // Deliberately throws NullPointerException.
                ((InfoListenerWrapper) null).superHashCode();

            } else {

                shouldReturnResult = getValue().onInfo(mp, what, extra);

            }

            return shouldReturnResult;
        }

        // With no held listener, the event is reported as not handled.
        return false;
    }

    // Decodes an obfuscated string.
    private static String decodeString(String encodedData) {
        char[] encodedDataChars = null;

        int index = toggle + 3;
        lastIndex = index % 128;
        int state = index % 2;
        boolean check = (state != 0);

        if (check) {
            // Deliberately throws NullPointerException.
            int length = ((Object[]) null).length;
        }

        if (encodedData != null) {
            index = lastIndex + 97;
            toggle = index % 128;

            boolean loopCheck = (index % 2 == 0);

            encodedDataChars = encodedData.toCharArray();

            if (loopCheck) {
                int divisor = 76 / 0;

            }

        }

        // The shuffled output still carries four leading chars that act as the key for the rest.
        // These are dropped from the result, so an input of n chars yields n - 4 chars.
        char[] deobfuscatedData = CharShuffler.shuffle(cipherKey, encodedDataChars);

        for (int i = 4; i < deobfuscatedData.length; i++) {
            // Indices 0 to 3 are never rewritten by this loop, so i % 4 always reads the key chars
            // as shuffle left them. For example, char 6 is XORed with char 2 and with 2 *
            // cipherKey.
            deobfuscatedData[i] = (char) (deobfuscatedData[i] ^ (deobfuscatedData[i % 4]) ^ (i - 4) * cipherKey);
        }

        return new String(deobfuscatedData, 4, deobfuscatedData.length - 4);
    }

    public interface InfoCallback {
        boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
