package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the state of one tracing pass: its settings, a TracePlan created with it, a set of visited
 * objects, a set of found items and a flag for whether finding is enabled. It also nests two
 * adapters that describe AppLovin SDK entry points. Only the settings constructor creates the plan
 * and both sets; the no-argument constructor leaves them null, so addFound then throws
 * NullPointerException. enableCollecting just sets the flag and returns the tracker for chaining,
 * and isCollecting is the only member here that reads it. Each nested class keeps its own static
 * step counters and decodes its strings from a table held in that class.
 */
public final class Tracker2<T> {
    private boolean active;
    private TraceSettings config;
    private TracePlan store;
    private Set<Object> listeners;
    private Set<T> items;
    
    /**
     * Leaves config, store, listeners and items null and active false; getSettings, getPlan,
     * getVisited and getFound then return null.
     */
    public Tracker2() {
    }
    
    public Tracker2(final TraceSettings config) {
        this.config = config;
        store = new TracePlan();
        listeners = new HashSet<Object>();
        items = new HashSet<T>();
    }
    
    public final TraceSettings getSettings() {
        return config;
    }
    
    public final TracePlan getPlan() {
        return store;
    }
    
    /**
     * Returns the live set held in the field, so objects callers add are seen by every later
     * caller.
     */
    public final Set<Object> getVisited() {
        return listeners;
    }
    
    public final boolean isCollecting() {
        return active;
    }
    
    /**
     * The raw return type drops T, so a chained call loses the type argument.
     */
    public final Tracker2 enableCollecting() {
        active = true;
        return this;
    }
    
    /**
     * items is a HashSet, so an item equal to one already present is not added twice; equality
     * follows T's equals and hashCode.
     */
    public final void addFound(final T item) {
        items.add(item);
    }
    
    public final Set<T> getFound() {
        return items;
    }
    
    /**
     * Describes the AppLovinSdk class from the mediation package: getSdkName returns the
     * characters of table, getSdkClass returns that class, and getCredentials, createBridge and
     * getTag give null, so callers must handle null from all three.
     */
    public static final class AppLovinSdkProvider implements NetworkAdapter
    {
        /**
         * stateA and stateB are step counters shared by every method of this class, including
         * unscrambleArray, and each update keeps them in 0..127 by taking the sum modulo 128.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Character pool that unscrambleArray first slices by start and length, then runs through
         * its mask, rotation, reversal and shift steps.
         */
        private static char[] table = new char[]{'c', 'o', 'm', '.', 'u', 'p', 's', 'i', 'g', 'h', 't', '.', 'm', 'e', 'd', 'i', 'a', 't', 'i', 'o', 'n', '.', 'a', 'l', '.', 's', 'd', 'k', '.', 'A', 'p', 'p', 'L', 'o', 'v', 'i', 'n', 'S', 'd', 'k'};
    
        @Override
        public final String getSdkName()
        {
            int step = stateB + 31;
            stateA = step % 128;
            int parity = step % 2;
            // params {0, 40, 0, 0} with no mask and no reversal copies all 40 characters of table
            // and applies neither rotation nor shift, so the name is table read as it stands.
            String name = unscrambleArray(new int[]{0, 40, 0, 0}, false, null).intern();
            int nextStep = stateA + 83;
            stateB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 56 : 66) != 66) {
                try {
                    ((AppLovinSdkProvider) null).baseHashCode();
                    return name;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return name;
        }
        
        @Override
        public final Class getSdkClass()
        {
            int step = stateB + 5;
            stateA = step % 128;
            int parity = step % 2;
            Class<AppLovinSdk> sdkClass = AppLovinSdk.class;
            int nextStep = stateB + 113;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }
        
        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
        {
            int step = stateB + 21;
            stateA = step % 128;
            if ((step % 2 != 0 ? 96 : 65) == 96) {
                try {
                    ((AppLovinSdkProvider) null).baseHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = stateA + 87;
            stateB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        
        @Override
        public final AbstractBridge createBridge(final IAgent agent)
        {
            int step = stateB + 11;
            stateA = step % 128;
            int parity = step % 2;
            int nextStep = stateB + 123;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }
        
        @Override
        public final String getTag()
        {
            int step = stateA + 91;
            stateB = step % 128;
            int parity = step % 2;
            int nextStep = stateB + 9;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }
        
        // Decodes a string from a slice of the character table: mask, rotation, reversal and shift steps.
        private static String unscrambleArray(final int[] params, final boolean reverse, final String mask) {
            try {
                int step = stateA + 17;
                stateB = step % 128;
                int parity = step % 2;
                // ISO-8859-1 encodes each char as one byte, so maskBytes has one entry per mask
                // character; a null mask skips the mask step entirely.
                byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
                // params holds start, length, shift and rotation in that order; start + length
                // must lie within table or System.arraycopy throws.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                char[] decoded;
                if (maskBytes != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    // Each output character depends on the one before it: decoded = 2 * chars +
                    // maskBit - previous. For example, 'a' (97) then 'b' (98) with mask bits 1 and
                    // 0 give 195, then 196 - 195 = 1. The mask must hold at least length bytes.
                    for (int position = 0; position < length; position++) {
                        if (maskBytes[position] == 1) {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                    }
                } else {
                    decoded = chars;
                }
                // Rotates left by rotation places through a copy; for example, length 5 and
                // rotation 2 turn abcde into cdeab, and rotation must not exceed length or
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                }
                char[] result;
                // With reverse set, the characters go into a new array from back to front;
                // otherwise the decoded array is used as is.
                if ((reverse ? 30 : 54) != 30) {
                    result = decoded;
                } else {
                    int reverseStep = stateB + 57;
                    stateA = reverseStep % 128;
                    int first;
                    if (reverseStep % 2 != 0) {
                        result = new char[length];
                        first = 1;
                    } else {
                        result = new char[length];
                        first = 0;
                    }
                    for (; first < length; first++) {
                        result[first] = decoded[length - first - 1];
                    }
                }
                // The parity of stateA + 39 is fixed for the whole loop, since stateA does not
                // change inside it. With an odd step every character is reduced by params[2], so
                // shift 3 turns 'd' into 'a'. Otherwise only positions 0, 76, 152 and so on are
                // reduced by params[3].
                if (shift > 0) {
                    int position = 0;
                    while (position < length) {
                        int shiftStep = stateA + 39;
                        stateB = shiftStep % 128;
                        if ((shiftStep % 2 == 0 ? 0 : 1) != 0) {
                            result[position] -= params[2];
                            position++;
                            continue;
                        }
                        result[position] -= params[3];
                        position += 76;
                    }
                }
                return new String(result);
            } catch (Throwable error) {
                // rethrow passes checked exceptions, such as the UnsupportedEncodingException that
                // getBytes declares, out of a method that has no throws clause.
                throw rethrow(error);
            }
        }

        /**
         * The cast to the inferred type parameter is unchecked, so any Throwable is thrown
         * unchanged; the RuntimeException return type only lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw ((T) thrown);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
    
    /**
     * Describes the AppLovin SDK's own entry class. The SDK name, both credential parts, the tag
     * and the AppLovinAdapter name are all decoded by unscrambleWords from byteTable, each with
     * its own position, delta and first-character argument. createBridge and getTag pass identical
     * arguments, so the adapter receives the tag string.
     */
    public static final class AppLovinSdkDescriptor implements NetworkAdapter
    {
        /**
         * indexA and indexB are this class's shared step counters, kept in 0..127 by modulo 128
         * and read by unscrambleWords to pick branches.
         */
        private static int indexA = 0;
        private static int indexB = 1;
        /**
         * shortTable is read only when byteTable is null, which never happens while byteTable
         * keeps its initial array.
         */
        private static short[] shortTable = null;
        private static byte[] byteTable = new byte[] {-39, 112, 122, 78, 110, 92, 112, -116, 69, 105, -104, 124, 44, 112, 90, -82, 41, 110, 92, 112, 108, 101, 105, 120, -100, 42, 103, 117, -48, -84, -102, -82, -86, -93, -89, -74, -38, 98, -88, -86, -94, -72, -91, -98, -89, -90, -77, -64, -70, -75, -59, -12, -30, -10, -14, -21, -17, -2};
        /**
         * xorKey is added to firstChar to form the first character, offset is added to every
         * length value, and shift is combined with position to locate entries in the table.
         */
        private static int xorKey = -329278174;
        private static int offset = 67;
        private static int shift = -1244252993;
        
        @Override
        public final String getSdkName()
        {
            int step = indexB + 103;
            indexA = step % 128;
            // lengthSeed -68 plus offset 67 gives -1, which makes unscrambleWords read the real
            // length from the table; the other call passes 19, which gives a fixed length of 86.
            String name = ((step % 2 != 0 ? 47 : 51) != 51 ? unscrambleWords((byte) 1, 1244252993, 19, (short) 2, 329278273)
                    : unscrambleWords((byte) 0, 1244252993, -68, (short) -105, 329278273)).intern();
            int nextStep = indexB + 55;
            indexA = nextStep % 128;
            if ((nextStep % 2 != 0 ? 87 : 16) != 16) {
                try {
                    ((AppLovinSdkDescriptor) null).baseHashCode();
                    return name;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return name;
        }
        
        @Override
        public final Class getSdkClass()
        {
            int step = indexA + 111;
            indexB = step % 128;
            if ((step % 2 == 0 ? 55 : 33) == 55) {
                try {
                    int zero = 1 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = indexA + 81;
            indexB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 24 : 47) != 24) {
                return com.applovin.sdk.AppLovinSdk.class;
            }
            try {
                int length = ((Object[]) null).length;
                return com.applovin.sdk.AppLovinSdk.class;
            } catch (Throwable error) {
                throw error;
            }
        }
        
        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
        {
            SignatureBuilder.DefaultSignatureBuilder keyPair = new SignatureBuilder.DefaultSignatureBuilder(unscrambleWords((byte) 0, 1244253021, -68, (short) 89, 329278273).intern(),
                    unscrambleWords((byte) 0, 1244253040, -68, (short) 72, 329278223).intern());
            int step = indexA + 41;
            indexB = step % 128;
            int parity = step % 2;
            return keyPair;
        }
        
        @Override
        public final AbstractBridge createBridge(final IAgent agent)
        {
            AppLovinAdapter adapter = new AppLovinAdapter(unscrambleWords((byte) 0, 1244253043, -68, (short) 17, 329278271).intern(), agent);
            int step = indexB + 99;
            indexA = step % 128;
            int parity = step % 2;
            return adapter;
        }
        
        @Override
        public final String getTag()
        {
            int step = indexB + 43;
            indexA = step % 128;
            int parity = step % 2;
            String tag = unscrambleWords((byte) 0, 1244253043, -68, (short) 17, 329278271).intern();
            int nextStep = indexB + 29;
            indexA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return tag;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return tag;
        }
        
        // Decodes a string by walking the byte/short table backwards and accumulating character deltas.
        private static String unscrambleWords(byte mask, int position, int lengthSeed, short delta, int firstChar) {
            StringBuilder builder = new StringBuilder();
            // A length of exactly -1 means the real length is stored in the table at shift +
            // position; any other value is used directly.
            int length = lengthSeed + offset;
            int flag = 0;
            int count = 1;
            int fromTable;
            if ((length == -1 ? 95 : 39) != 39) {
                fromTable = 1;
            } else {
                int step = indexA + 101;
                indexB = step % 128;
                int parity = step % 2;
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = indexA + 97;
                indexB = step % 128;
                if ((step % 2 == 0 ? 90 : 27) != 90) {
                    if (byteTable == null) {
                        // The stored length is also offset, and when read from byteTable the sum
                        // is cast back to byte, so it wraps within -128..127; a result of zero or
                        // less makes the method return an empty string.
                        length = (short) (shortTable[shift + position] + offset);
                    } else {
                        length = (byte) (byteTable[shift + position] + offset);
                    }
                } else {
                    byte[] bytes = byteTable;
                    try {
                        ((AppLovinSdkDescriptor) null).baseHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (bytes == null) {
                        length = (short) (shortTable[shift + position] + offset);
                    } else {
                        length = (byte) (byteTable[shift + position] + offset);
                    }
                }
            }
            if (length > 0) {
                int step = indexB + 117;
                indexA = step % 128;
                int cursor;
                if (step % 2 != 0) {
                    cursor = (position + length) * 4 << shift;
                    if ((fromTable != 0 ? 26 : 2) != 2) {
                        flag = 1;
                    }
                } else {
                    cursor = position + length - 2 + shift;
                    if (fromTable != 0) {
                        flag = 1;
                    }
                }
                // When the length came from the table, flag is 1 and the cursor on the even branch
                // is shift + position + length - 1. The loop then reads backwards down to the
                // entry just after the length entry; with length 4 and p = shift + position, it
                // reads entries p+3, p+2 and p+1.
                int tableIndex = cursor + flag;
                // The first character is not stored in the table; it is firstChar + xorKey, cut to
                // 16 bits.
                char current = (char) (firstChar + xorKey);
                builder.append(current);
                for (; count < length; count++) {
                    int loopStep = indexA + 13;
                    indexB = loopStep % 128;
                    byte[] bytes;
                    int nextIndex;
                    short value;
                    short[] shorts;
                    if (loopStep % 2 == 0) {
                        byte[] currentBytes = byteTable;
                        try {
                            ((AppLovinSdkDescriptor) null).baseHashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                        if (currentBytes == null) {
                            shorts = shortTable;
                            nextIndex = tableIndex - 1;
                            value = (short) (shorts[tableIndex] + delta);
                        } else {
                            bytes = byteTable;
                            nextIndex = tableIndex - 1;
                            value = (byte) (bytes[tableIndex] + delta);
                        }
                    } else if (byteTable == null) {
                        shorts = shortTable;
                        nextIndex = tableIndex - 1;
                        value = (short) (shorts[tableIndex] + delta);
                    } else {
                        bytes = byteTable;
                        nextIndex = tableIndex - 1;
                        value = (byte) (bytes[tableIndex] + delta);
                    }
                    // Each later character is the previous one plus (entry + delta) XOR mask, cut
                    // to a char; for example, previous 'a' (97), entry 2, delta 0 and mask 0 give
                    // 'c' (99). For byteTable, entry + delta is cast to byte first, so it wraps to
                    // -128..127.
                    current += value ^ mask;
                    tableIndex = nextIndex;
                    builder.append(current);
                }
            }
            // Returns an empty string when length is zero or negative, since the first character
            // is appended only inside the length > 0 block.
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
