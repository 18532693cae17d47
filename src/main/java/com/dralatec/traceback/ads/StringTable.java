package com.dralatec.traceback.ads;

public final class StringTable {

    private static char[] charTable;
    private static int seedA = 1;
    private static int seedB;
    private String connectorsUrl;
    private String baseUrl;
    private String storeName;

    static {
        initCharTable();
        decode(new int[]{52, 18, 0, 0}, true, null).intern();
        int counter = seedB + 49;
        seedA = counter % 128;
    }

    public StringTable() {
        this.baseUrl = decode(new int[]{0, 22, 0, 0}, false, null).intern();
        this.connectorsUrl = decode(new int[]{22, 30, 0, 0}, true, null).intern();
        this.storeName = decode(new int[]{52, 18, 0, 0}, true, null).intern();
    }

    public final String wrap(String requestId) {
        StringBuilder builder = new StringBuilder();
        String prefix;
        if (this.baseUrl != null) {
            int counter = seedA + 61;
            seedB = counter % 128;
            prefix = this.baseUrl;
            counter = seedB + 125;
            seedA = counter % 128;
        } else {
            prefix = "";
        }
        return builder
                .append(prefix)
                .append(decode(new int[]{70, 1, 0, 0}, false, null).intern())
                .append((requestId != null) ? requestId : "")
                .toString();
    }

    public final String getBaseUrl() {
        int counter = seedA + 87;
        seedB = counter % 128;
        String value = this.baseUrl;
        // Parity of the counter selects a deliberately faulting branch.
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final String getConnectorsUrl() {
        int counter = seedB + 47;
        seedA = counter % 128;
        String value = this.connectorsUrl;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final void setBaseUrl(String str) {
        int counter = seedA + 3;
        seedB = counter % 128;
        this.baseUrl = str;
        counter = seedA + 57;
        seedB = counter % 128;
        if (counter % 2 != 0) {
            ((StringTable) null).hashCode();
        }
    }

    public final void setConnectorsUrl(String str) {
        int counter = seedB + 35;
        seedA = counter % 128;
        this.connectorsUrl = str;
        counter = seedB + 117;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            int fault = 81 / 0;
        }
    }

    public final String getStoreName() {
        int counter = seedB + 63;
        seedA = counter % 128;
        String value = this.storeName;
        counter = seedB + 101;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            ((StringTable) null).hashCode();
        }
        return value;
    }

    // Decodes a slice of the character table: optional bit mask, rotation, reversal and offset.
    private static String decode(int[] array, boolean reverse, String str) {
        try {
            int counter = seedB + 13;
            seedA = counter % 128;
            byte[] bytes = null;
            if (str != null) {
                counter = seedA + 49;
                seedB = counter % 128;
                if (counter % 2 != 0) {
                    bytes = str.getBytes("ISO-8859-1");
                    int fault = 59 / 0;
                } else {
                    bytes = str.getBytes("ISO-8859-1");
                }
            }
            int offset = array[0];
            int length = array[1];
            int key = array[2];
            int shift = array[3];
            char[] source = charTable;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bytes[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = chars;
            }
            if (shift > 0) {
                counter = seedB + 117;
                seedA = counter % 128;
                char[] copy;
                int end;
                if (counter % 2 != 0) {
                    copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    end = length - shift;
                    System.arraycopy(copy, 0, decoded, end, shift);
                } else {
                    copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 0, length);
                    System.arraycopy(copy, 1, decoded, length << shift, shift);
                    end = length * shift;
                }
                System.arraycopy(copy, shift, decoded, 0, end);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            if (key > 0) {
                counter = seedA + 111;
                seedB = counter % 128;
                int start = 0;
                if (counter % 2 != 0) {
                    start = 1;
                }
                for (int index = start; index < length; index++) {
                    result[index] -= array[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{'h', 't', 't', 'p', 's', ':', '/', '/', 'a', 'p', 'i', '.', 'd', 't', 'e', 'c', '.', 'i', 'o', '/', 'v', '1', 's', 'r', 'o', 't', 'c', 'e', 'n', 'n', 'o', 'c', '/', 'o', 'i', '.', 'c', 'e', 't', 'd', '.', 'n', 'd', 'c', '/', '/', ':', 's', 'p', 't', 't', 'h', 'k', 'c', 'a', 'b', 'e', 'c', 'a', 'r', 't', '_', 'c', 'e', 't', 'a', 'l', 'a', 'r', 'd', '/'};
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
