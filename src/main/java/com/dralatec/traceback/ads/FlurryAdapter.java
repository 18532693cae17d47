/*
 * Supplies an ad SDK's name, main class, credential pair, bridge and tag through the
 * NetworkAdapter methods. Each string is assembled by decodeSegment from a slice of one static
 * char table, described by an int[4] of start, count, shift and rotation plus a reverse flag and
 * an optional mask, and is interned before use. The adapter methods and decodeSegment advance two
 * static counters modulo 128 and branch on their parity, so the counters tie calls together.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryAdapter implements NetworkAdapter {
    private static int rotationState;
    private static int rotationIndex = 1;
    /**
     * Callers read contiguous runs of these 62 chars: 0-29 for the name, 30-46 and 47-49 for the
     * credentials, 50-55 for the bridge and 56-61 for the tag.
     */
    private static char[] segmentChars = {'t', 'n', 'e', 'g', 'A', 'y', 'r', 'r', 'u', 'l', 'F', '.', 'd', 'i', 'o', 'r', 'd', 'n', 'a', '.', 'y', 'r', 'r', 'u', 'l', 'f', '.', 'm', 'o', 'c', 'y', 'r', 'r', 'u', 'l', 'f', '.', 's', 'r', 'o', 't', 'c', 'e', 'n', 'n', 'o', 'c', '1', '.', '0', 'f', 'l', 'u', 'r', 'r', 'y', 'f', 'l', 'u', 'r', 'r', 'y'};

    /** @return The SDK name. */
    @Override
    public final String getSdkName() {
        int step = rotationState + 65;
        rotationIndex = step % 128;
        int parity = step % 2;
        // The name uses reverse true with zero shift, zero rotation and no mask, so its 30 chars
        // come back in reverse order.
        String name = decodeSegment(new int[]{0, 30, 0, 0}, true, null).intern();
        int nextStep = rotationState + 117;
        rotationIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 83 / 0;
        }
        return name;
    }

    /** @return The implementation's SDK main class. */
    @Override public final Class getSdkClass() {
        int step = rotationIndex + 49;
        rotationState = step % 128;
        int parity = step % 2;
        Class cls = FlurryAgent.class;
        int nextStep = rotationState + 61;
        rotationIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            return cls;
        }
        ((FlurryAdapter) null).superHashCode();
        return cls;
    }

    /** @return The SignatureBuilder.DefaultSignatureBuilder instance, possibly null. */
    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // The first credential is reversed and the second is kept in order; both skip masking,
        // rotation and shifting.
        SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(decodeSegment(new int[]{30, 17, 0, 0}, true, null).intern(), decodeSegment(new int[]{47, 3, 0, 0}, false, null).intern());
        int step = rotationIndex + 91;
        rotationState = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** @return New AbstractBridge instance for the given agent. */
    @Override
    public final AbstractBridge createBridge(IAgent iAgent) {
        // Read in order, not reversed, from the six chars starting at 50.
        FlurryBridge flurryBridge = new FlurryBridge(decodeSegment(new int[]{50, 6, 0, 0}, false, null).intern(), iAgent);
        int step = rotationIndex + 67;
        rotationState = step % 128;
        if (step % 2 != 0) {
            ((FlurryAdapter) null).superHashCode();
        }
        return flurryBridge;
    }

    /** @return The tag. */
    @Override
    public final String getTag() {
        int step = rotationState + 19;
        rotationIndex = step % 128;
        int parity = step % 2;
        String tag = decodeSegment(new int[]{56, 6, 0, 0}, false, null).intern();
        int nextStep = rotationState + 51;
        rotationIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    // Decodes a slice of the char table: unmasks it, rotates it, optionally reverses it and shifts each char.
    private static String decodeSegment(int[] segment, boolean reverse, String mask) {
        try {
            byte[] maskBytes = null;
            int step = rotationState + 55;
            rotationIndex = step % 128;
            if (step % 2 == 0) {
                Object obj = null;
                int length = ((Object[]) obj).length;
                if (mask != null) {
                    maskBytes = mask.getBytes("ISO-8859-1");
                }
            } else if (mask != null) {
                // ISO-8859-1 gives one byte per char, so maskBytes[i] lines up with chars[i]; the
                // mask needs at least count chars.
                maskBytes = mask.getBytes("ISO-8859-1");
            }
            int index = 0;
            int start = segment[0];
            int count = segment[1];
            int shift = segment[2];
            int rotation = segment[3];
            char[] table = segmentChars;
            char[] chars = new char[count];
            // chars is a fresh copy, so the rotation and shift steps below never change
            // segmentChars; start + count must not pass 62.
            System.arraycopy(table, start, chars, 0, count);
            char[] unmasked;
            if (maskBytes != null) {
                unmasked = new char[count];
                char previous = 0;
                for (int i = 0; i < count; i++) {
                    if (maskBytes[i] == 1) {
                        int loopStep = rotationIndex + 53;
                        rotationState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            unmasked[i] = (char) (chars[i] * 0 % 1 - previous);
                        } else {
                            unmasked[i] = (char) ((chars[i] << 1) + 1 - previous);
                        }
                    } else {
                        // Where the mask byte is not 1, the char is doubled minus the previous
                        // output: table chars 5 and 7 with mask bytes 0,0 give 10, then 14 - 10 =
                        // 4.
                        unmasked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unmasked[i];
                }
            } else {
                unmasked = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(unmasked, 0, copy, 0, count);
                // Moves the first rotation chars to the end: count 5 and rotation 2 turn abcde
                // into cdeab.
                int split = count - rotation;
                System.arraycopy(copy, 0, unmasked, split, rotation);
                System.arraycopy(copy, rotation, unmasked, 0, split);
            }
            char[] result;
            if (!reverse) {
                result = unmasked;
            } else {
                int reverseStep = rotationState + 29;
                rotationIndex = reverseStep % 128;
                int position;
                if (reverseStep % 2 == 0) {
                    result = new char[count];
                    position = 1;
                } else {
                    result = new char[count];
                    position = 0;
                }
                while (position < count) {
                    int loopStep = rotationState + 55;
                    rotationIndex = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[position] = unmasked[(count - position) / 1];
                        position += 117;
                        continue;
                    }
                    // Fills back to front: with count 6, position 0 takes unmasked[5] and position
                    // 5 takes unmasked[0].
                    result[position] = unmasked[count - position - 1];
                    position++;
                }
            }
            if (shift > 0) {
                for (; index < count; index++) {
                    // Subtracts the shift from every char, so shift 1 turns b into a; a shift of
                    // zero or less skips this loop.
                    result[index] -= segment[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
