/*
 * Wraps a MediaPlayer.OnCompletionListener so that a completion event reaches a CompletionCallback
 * first and the held listener second. Any Throwable from the callback is caught and passed to
 * ErrorReporter.report with two strings that decodeString builds from slices of the static table.
 * Because of that catch, a failing callback does not stop the held listener from being called.
 * Exceptions thrown by the held listener itself are not caught.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper
        extends ValueHolder<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    private static int sequence = 1;

    private static int lastIndex;

    /**
     * decodeString copies slices out of this table. {0, 25} reads indices 0 to 24 and {25, 30}
     * reads 25 to 54, so together they cover all 55 chars.
     */
    private static char[] table = {'r', 'e', 'p', 'p', 'a', 'r', 'W', 'r', 'e', 'n', 'e', 't', 's', 'i', 'L', 'n', 'o', 'i', 't', 'e', 'l', 'p', 'm', 'o', 'C', 'T', 'h', 'e', ' ', 'c', 'o', 'm', 'p', 'l', 'e', 't', 'i', 'o', 'n', ' ', 'c', 'a', 'l', 'l', 'b', 'a', 'c', 'k', ' ', 'f', 'a', 'i', 'l', 'e', 'd'};

    /**
     * Receives this wrapper and the player on each completion. A null callback throws
     * NullPointerException at the call, which is caught and reported like any other failure.
     */
    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate, CompletionCallback callback) {
        super(delegate);

        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int slot = sequence + 107;
        lastIndex = slot % 128;

        int checkProp = slot % 2;

        boolean evaluate;

        if (checkProp != 1) {

            evaluate = false;

        } else {

            evaluate = true;
        }

        if (evaluate) {

            try {

                callback.handleCompletion(this, mp);

                // Deliberately throws NullPointerException.
                ((CompletionListenerWrapper) null).superHashCode();
            } catch (Throwable r) {

                ErrorReporter.report(decodeString(new int[]{0, 25, 0, 0}, true, null).intern(),
                        decodeString(new int[]{25, 30, 0, 0}, false, null).intern(), r);
            }

        } else {

            try {

                callback.handleCompletion(this, mp);
            } catch (Throwable r) {

                // The first slice is read with toggle true, so it comes back reversed, while the
                // second keeps table order. Both are interned, so repeated failures reuse the
                // pooled strings.
                ErrorReporter.report(decodeString(new int[]{0, 25, 0, 0}, true, null).intern(),
                        decodeString(new int[]{25, 30, 0, 0}, false, null).intern(), r);
            }

        }

        boolean isNull;

        // The held listener is optional: when getValue() returns null, only the callback runs.
        if (getValue() != null) {

            isNull = false;

        } else {

            isNull = true;
        }

        if (isNull) {
            return;
        }

        slot = sequence + 85;
        lastIndex = slot % 128;

        int modValue = slot % 2;

        getValue().onCompletion(mp);
        slot = sequence + 21;
        lastIndex = slot % 128;

        int currentKey = slot % 2;
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeString(int[] keyInput, boolean toggle, String secretInput) {
        try {
            // ISO-8859-1 maps each char to one byte, so secret has one entry per char of
            // secretInput. Both calls in this file pass null, so the sliced copy is used as is.
            byte[] secret = (secretInput != null) ? secretInput.getBytes("ISO-8859-1") : null;
            int position = 0;
            int limit = keyInput[0];
            int check = keyInput[1];
            int offset = keyInput[2];
            int seed = keyInput[3];

            int slot;
            char[] source = table;
            char[] rawData = new char[check];
            // rawData is a fresh copy, so the in-place changes later made to decoded and result
            // never alter the shared table.
            System.arraycopy(source, limit, rawData, 0, check);

            char[] decoded;

            boolean validation = (secret == null);

            if (!validation) {
                slot = sequence + 43;
                lastIndex = slot % 128;

                int swapPos;
                if (slot % 2 != 0) {
                    decoded = new char[check];
                    swapPos = 1;
                } else {
                    decoded = new char[check];
                    swapPos = 0;
                }

                char previous = '\0';

                for (; swapPos < check; swapPos++) {
                    slot = lastIndex + 23;
                    sequence = slot % 128;
                    int temp = slot % 2;

                    if (secret[swapPos] == 1) {
                        slot = lastIndex + 51;
                        sequence = slot % 128;

                        if (slot % 2 == 0) {
                            decoded[swapPos] = (char) ((rawData[swapPos] + 1) / 1 - previous);
                        } else {
                            decoded[swapPos] = (char) ((rawData[swapPos] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[swapPos] = ((char) ((rawData[swapPos] << 1) - previous));
                    }
                    previous = decoded[swapPos];
                }
            } else {

                decoded = rawData;
            }

            // Both calls in this file pass seed 0, so they take no rotation.
            boolean isFlipped = (seed > 0);

            if (isFlipped) {
                slot = sequence + 25;
                lastIndex = slot % 128;

                if (!(slot % 2 != 0)) {
                    // Rotates left by seed. With check 5 and seed 2, firstBlock is 3: the first
                    // two chars move to the end and the last three to the front, so abcde becomes
                    // cdeab.
                    char[] scannedData = new char[check];
                    System.arraycopy(decoded, 0, scannedData, 0, scannedData.length);

                    int firstBlock = scannedData.length - seed;

                    System.arraycopy(scannedData, 0, decoded, firstBlock, seed);
                    System.arraycopy(scannedData, seed, decoded, 0, firstBlock);

                } else {
                    char[] scannedData = new char[check];

                    System.arraycopy(decoded, 1, scannedData, 1, scannedData.length);
                    System.arraycopy(scannedData, 1, decoded, scannedData.length / seed, seed);
                    System.arraycopy(scannedData, seed, decoded, 1, scannedData.length >>> seed);

                }
            }

            char[] result;

            if (!toggle) {
                result = decoded;

            } else {
                result = new char[check];

                slot = lastIndex + 121;
                sequence = slot % 128;
                int verify = slot % 2;

                // Reverses the chars: position key takes decoded[check - key - 1], so with check
                // 5, result[0] is decoded[4].
                for (int key = 0; key < check; key++) {

                    result[key] = decoded[check - key - 1];

                }
            }

            // A positive keyInput[2] is subtracted from every char of the result. Both calls here
            // pass 0, so nothing changes.
            if (offset > 0) {
                slot = lastIndex + 75;
                sequence = slot % 128;
                int temp = slot % 2;

                while (position < check) {

                    result[position] = (char) (result[position] - keyInput[2]);

                    position++;
                }
            }

            return new String(result);

        } catch (Throwable s) {
            // Lets a checked exception, such as UnsupportedEncodingException from getBytes, escape
            // this method without a throws clause.
            throw rethrow(s);
        }
    }

    /**
     * Erasure turns the cast to T into no check, so the original Throwable is thrown unchanged.
     * The RuntimeException return type only lets callers write throw rethrow(s), so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable r) throws T {

        throw (T) r;
    }

    public interface CompletionCallback {
        void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mp);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
