/*
 * Node whose holds test passes only for a negative comparison value, with getLabel building its
 * label text through decode from a fixed one-byte input. decode reads its input back to front,
 * maps each unit through the alphabet table moved by indexShift and subtracts charOffset from the
 * looked-up char. The static counters are stepped modulo 128 and shared by every instance, and
 * their parity picks which branch runs in holds, getLabel and decode.
 */
package com.dralatec.traceback.ads;

public final class ReverseCharDecoder extends CipherBase {
    private static int branchState = 1;
    private static int branchCounter;
    private static int charOffset = 243;
    private static char[] alphabet = {'\u012f'};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    public ReverseCharDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean holds(int value) {
        int next = branchCounter + 103;
        branchState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // A compareTo-style sign of -1 gives true, while 0 or 1 gives false, matching a
            // less-than test.
            if ((value < 0 ? 1 : 0) == 0) {
                return false;
            }
        } else {
            try {
                int quotient = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (value >= 0) {
                return false;
            }
        }
        int after = branchCounter + 123;
        branchState = after % 128;
        int afterParity = after % 2;
        return true;
    }

    @Override
    public final String getLabel() {
        int next = branchState + 17;
        branchCounter = next % 128;
        int parity = next % 2;

        // The int and char inputs are passed as null because, with useByteInput true, decode reads
        // only the byte input.
        String label = decode(127, null, null, "\u0081").intern();

        int after = branchCounter + 1;
        branchState = after % 128;
        int afterParity = after % 2;

        return label;
    }

    // Decodes an obfuscated label read back to front from one of three inputs.
    private static String decode(int indexShift, int[] codes, String charInput, String byteInput) {
        try {
            int position = 0;
            // ISO-8859-1 maps each char up to U+00FF to one byte, so the byte count equals the
            // string length; Java bytes are signed, so units from 0x80 up arrive negative before
            // indexShift is added.
            byte[] bytes = (byte[]) ((byteInput != null ? 0 : 1) != 1 ? byteInput.getBytes("ISO-8859-1") : byteInput);
            char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
            char[] table = alphabet;
            int offset = charOffset;
            // This branch runs whenever useByteInput is true, which it is from the start, and it
            // returns before the other two paths are reached.
            if (useByteInput) {
                int byteStep = branchState + 53;
                branchCounter = byteStep % 128;
                int byteParity = byteStep % 2;
                int length = bytes.length;
                char[] output = new char[length];
                for (; position < length; position++) {
                    // Output index p reads input index length - 1 - p, reversing the order: for
                    // three bytes, output 0 comes from byte 2 and output 2 from byte 0.
                    output[position] = (char) (table[bytes[length - 1 - position] + indexShift] - offset);
                }
                String result = new String(output);
                int doneStep = branchState + 79;
                branchCounter = doneStep % 128;
                int doneParity = doneStep % 2;
                return result;
            }

            if ((useCharInput ? 1 : 0) != 1) {
                int length = codes.length;
                char[] output = new char[length];
                for (; position < length; position++) {
                    // Unlike the byte path, the int and char paths subtract indexShift from each
                    // unit before the table lookup.
                    output[position] = (char) (table[codes[length - 1 - position] - indexShift] - offset);
                }
                return new String(output);
            }

            int charStep = branchState + 33;
            branchCounter = charStep % 128;
            int charParity = charStep % 2;
            int length = chars.length;
            char[] output = new char[length];
            int loopStep = branchState + 93;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            for (; position < length; position++) {
                output[position] = (char) (table[chars[length - 1 - position] - indexShift] - offset);
            }
            return new String(output);
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException declared by getBytes
            // or an out-of-range table index, leaves through sneakyThrow as the same throwable.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape a method that declares none; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
