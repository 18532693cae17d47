package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper
        extends ValueHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    private static int lastIndex;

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

                ErrorReporter.report(decodeString("").intern(), decodeString("").intern(), t);
            }

        } else {

            try {

                callback.handleSeekComplete(this, mp);

                // Deliberately throws NullPointerException.
                ((SeekCompleteListenerWrapper) null).superHashCode();
            } catch (Throwable t) {

                ErrorReporter.report(decodeString("").intern(), decodeString("").intern(), t);
            }

        }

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

        char[] deobfuscatedBuffer = CharShuffler.shuffle(cipherKey, encryptedBuffer);

        int shiftedNumbers = 4;

        while (shiftedNumbers < deobfuscatedBuffer.length) {
            nextByte = lastIndex + 111;
            index = nextByte % 128;

            result = nextByte % 2;

            boolean isValid = (result == 0);

            if (!isValid) {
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
