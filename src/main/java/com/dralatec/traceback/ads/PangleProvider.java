/*
 * Answers the NetworkAdapter queries for the Pangle SDK (the TTAdSdk class). Unlike the other
 * providers, it rebuilds its strings from the static byteTable instead of encoded literals.
 * decodeBytes turns each call's arguments into a length and a starting table position, then emits
 * a first char and adds one table-derived delta for each further char. The static counters phase
 * and seqIndex are shared by all methods and stepped modulo 128, and they decide which length and
 * position formulas a call uses.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleProvider implements NetworkAdapter {

    /**
     * Read only when byteTable is null, in its place.
     */
    private static short[] shortTable = null;
    /**
     * Holds the per-char deltas, which decodeBytes reads from a computed position downward.
     */
    private static byte[] byteTable = new byte[]{7, 17, -17, 35, -19, 0, 38, -61, 7, -15, 15, 3, -13, 9, -11, 1, 65, -61, 7, -15, 69, -55, 2, -11, 13, -3, -1, -15, -5, 23, 52, -63, -2, 12, 2, -11, 13, -3, -1, -15, -5, 23, 52, -69, 1, 3, -5, 17, -2, -9, 0, -1, 12, 2, -3, 2, -11, 13, -3, -1, -15, -5, 23};
    private static int seed = 1611076389;
    /**
     * Added to lengthDelta to get the output length; for example, getSdkName's -87 gives 35 chars.
     */
    private static int offset = 122;
    /**
     * Cancels the large tableIndex arguments: tableIndex + base is the table offset, so 1960210103
     * maps to 0 and 1960210158 maps to 55.
     */
    private static int base = -1960210103;

    private static int phase = 1;
    private static int seqIndex = 0;

    // Rebuilds an obfuscated string from the lookup tables, walking them backwards.
    private static String decodeBytes(byte xorMask, int tableIndex, int lengthDelta, short byteDelta, int firstChar) {
        StringBuilder decodedString = new StringBuilder();
        int length = lengthDelta + offset;
        int carry = 0;
        boolean fromTable;
        // A length of -1 needs a lengthDelta of -123, and only in that case can the length come
        // from the table itself.
        if (length == -1) {
            phase = (seqIndex + 85) % 128;
            fromTable = phase % 2 != 0;
        } else {
            seqIndex = (phase + 63) % 128;
            fromTable = false;
        }
        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[base + tableIndex] + offset);
            } else {
                length = (short) (shortTable[base + tableIndex] + offset);
            }
        }
        if (length > 0) {
            seqIndex = (phase + 39) % 128;
            int position;
            if (seqIndex % 2 != 0) {
                position = ((tableIndex % length) + 4) * base;
                if (fromTable) {
                    carry = 1;
                }
            } else {
                // Reads run from tableIndex + base + length - 2 down to tableIndex + base. For
                // createBridge that is positions 62 down to 55: eight reads for a nine-char
                // result, starting at the table's last entry.
                position = tableIndex + length - 2 + base;
                if (fromTable) {
                    carry = 1;
                }
            }
            position += carry;
            // The first char is firstChar plus seed and needs no table read; each later char
            // builds on it.
            char c = (char) (firstChar + seed);
            decodedString.append(c);
            for (int count = 1; count < length; count++) {
                phase = (seqIndex + 89) % 128;
                byte[] bytes = byteTable;
                short value;
                if (bytes != null) {
                    value = (byte) (bytes[position] + byteDelta);
                } else {
                    value = (short) (shortTable[position] + byteDelta);
                }
                position--;
                // Each char is the previous one plus (table value + byteDelta) XOR xorMask. The
                // compound assignment wraps the sum to 16 bits, so one changed table entry shifts
                // every char after it.
                c += value ^ xorMask;
                decodedString.append(c);
            }
        }
        return decodedString.toString();
    }

    @Override
    public final String getSdkName() {
        phase = (seqIndex + 57) % 128;
        // In the -87 case the name is 35 chars, read from position 33 down to 0, which covers the
        // start of the table.
        String obj = (phase % 2 != 0 ? decodeBytes((byte) 0, 1960210103, -87, (short) 0, -1611076290) : decodeBytes((byte) 1, 1960210103, 28, (short) 0, -1611076290)).intern();
        phase = (seqIndex + 83) % 128;
        if (phase % 2 != 0) {
            return obj;
        }
        int trap = 87 / 0;
        return obj;
    }

    @Override
    public final Class getSdkClass() {
        seqIndex = (phase + 23) % 128;
        Class<TTAdSdk> cls = TTAdSdk.class;
        seqIndex = (phase + 33) % 128;
        if (seqIndex % 2 != 0) {
            ((PangleProvider) null).superHashCode();
            return cls;
        }
        return cls;
    }

    @Override
    public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
        // The first string has length 20 from offset 34 (reads 52 down to 34), and the second has
        // length 3 from offset 53 (reads 54 and 53).
        SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(decodeBytes((byte) 0, 1960210137, -102, (short) 0, -1611076290).intern(), decodeBytes((byte) 0, 1960210156, -119, (short) 0, -1611076340).intern());
        phase = (seqIndex + 111) % 128;
        return keyPair;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {

        PangleAdAdapter ad = new PangleAdAdapter(decodeBytes((byte) 0, 1960210158, -113, (short) 0, -1611076291).intern(), agent);
        phase = (seqIndex + 35) % 128;
        return ad;
    }


    @Override
    public final String getTag() {
        seqIndex = (phase + 41) % 128;
        return decodeBytes((byte) 0, 1960210158, (seqIndex % 2 == 0 ? -113 : 25), (short) 0, -1611076291).intern();
    }

    // Invoked on a null receiver to fail on purpose.
    private int superHashCode() {
        // Returns Object's identity hash through super, bypassing any override.
        return super.hashCode();
    }
}
