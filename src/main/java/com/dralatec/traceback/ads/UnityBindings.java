package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;

// Bindings that describe the Unity Ads SDK classes to the agent.
public final class UnityBindings {

    static public final class ActivityBinding implements NetworkAdapter {
        private static int lastIndex;
        private static int index;

        @Override
        public final Class getSdkClass() {
            int i = lastIndex + 15;
            index = i % 128;
            int i2 = i % 2;
            Class<AdUnitActivity> sdkClass = AdUnitActivity.class;
            int i3 = index + 37;
            lastIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return sdkClass;
            }
            try {
                Object[] arr = null;
                int length = arr.length;
                return sdkClass;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getSdkName() {
            String name;
            int i = index + 73;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                name = decodeBytes(new int[]{0, 37, 0, 0}, false, null);
            } else {
                name = decodeBytes(new int[]{37, 37, 0, 0}, true, null);
            }
            return name.intern();
        }

        @Override
        public final String getTag() {
            int i = index + 93;
            lastIndex = i % 128;
            String tag = i % 2 == 0 ? decodeBytes(new int[]{74, 8, 0, 0}, false, null) : decodeBytes(new int[]{82, 8, 0, 0}, true, null);
            return tag.intern();
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeBytes(new int[]{90, 19, 0, 0}, true, null).intern(), decodeBytes(new int[]{109, 3, 0, 0}, true, null).intern());
            int i = index + 95;
            lastIndex = i % 128;
            if (i % 2 == 0) {
                return credentials;
            }
            try {
                Object[] arr = null;
                int length = arr.length;
                return credentials;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            Bridges.ActivityBridge bridge = new Bridges.ActivityBridge(decodeBytes(new int[]{112, 8, 0, 0}, false, null).intern(), agent);
            int i = index + 11;
            lastIndex = i % 128;
            if (i % 2 == 0) {
                return bridge;
            }
            try {
                Object obj = null;
                obj.hashCode();
                return bridge;
            } catch (Throwable th) {
                throw th;
            }
        }

        private static char[] xorTable = new char[]{'c', 'o', 'm', '.', 'u', 'n', 'i', 't', 'y', '3', 'd', '.', 'a', 'd', 's', '.', 'a', 'd', 'u', 'n', 'i', 't', '.', 'A', 'd', 'U', 'n', 'i', 't', 'A', 'c', 't', 'i', 'v', 'i', 't', 'y', 'y', 't', 'i', 'v', 'i', 't', 'c', 'A', 't', 'i', 'n', 'U', 'd', 'A', '.', 't', 'i', 'n', 'u', 'd', 'a', '.', 's', 'd', 'a', '.', 'd', '3', 'y', 't', 'i', 'n', 'u', '.', 'm', 'o', 'c', 'u', 'n', 'i', 't', 'y', 'a', 'd', 's', 's', 'd', 'a', 'y', 't', 'i', 'n', 'u', 's', 'd', 'a', 'y', 't', 'i', 'n', 'u', '.', 's', 'r', 'o', 't', 'c', 'e', 'n', 'n', 'o', 'c', '0', '.', '1', 'u', 'n', 'i', 't', 'y', 'a', 'd', 's'};

        // Rebuilds a string from a slice of the table: unfolds it, rotates, optionally reverses and shifts it.
        private static String decodeBytes(int[] layout, boolean reversed, String modes) {
            try {
                byte[] modeBytes = modes != null ? modes.getBytes("ISO-8859-1") : null;
                int i = 0;
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = xorTable;
                char[] source = new char[length];
                System.arraycopy(table, start, source, 0, length);
                char[] decoded;
                if (modeBytes == null) {
                    decoded = source;
                } else {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i5 = 0; i5 < length; i5++) {
                        if (modeBytes[i5] == 1) {
                            int i6 = lastIndex + 95;
                            index = i6 % 128;
                            if (i6 % 2 != 0) {
                                decoded[i5] = (char) ((source[i5] << 1) + 1 - previous);
                            } else {
                                decoded[i5] = (char) ((source[i5] - 0 + 0) % previous);
                            }
                            int i7 = index + 117;
                            lastIndex = i7 % 128;
                            int i8 = i7 % 2;
                        } else {
                            decoded[i5] = (char) ((source[i5] << 1) - previous);
                        }
                        previous = decoded[i5];
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] out;
                if (reversed) {
                    out = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        int i6 = index + 53;
                        lastIndex = i6 % 128;
                        int i7 = i6 % 2;
                        out[i5] = decoded[length - i5 - 1];
                    }
                } else {
                    out = decoded;
                }
                if (shift > 0) {
                    for (; i < length; i++) {
                        out[i] -= layout[2];
                    }
                }
                return new String(out);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            index = 1;
        }
    }

    static public final class AdsBinding implements NetworkAdapter {
        private static char mask = '\u6ed8';
        private static int offset;
        private static int checksum;
        private static long salt;
        private static int seed = 1;

        @Override
        public final Class getSdkClass() {
            int i = checksum + 53;
            seed = i % 128;
            int i1 = i % 2;
            Class<UnityAds> sdkClass = UnityAds.class;
            int i2 = checksum + 103;
            seed = i2 % 128;
            int i3 = i2 % 2;
            return sdkClass;
        }

        @Override
        public final String getSdkName() {
            int i = seed + 65;
            checksum = i % 128;
            String name;
            if (i % 2 == 0) {
                name = decodeString(1994649204, "\u6458\ub026\u2f50\u44a0\uacef\ua123\u709a\uf7e1\u0c9d\ucbd8\u94e7\uaacb\u39da\u0da5\u8c03\u43c1\ubfa7\ud20f\u71d9\uc954\u3440\u9721\u1f26\ud051", "\uc740\u93ee\ubf0b\u0ae3", '\0', "\0\0\0\0").intern();
            } else {
                name = decodeString(1994649204, "\u7567\ued0a\ub522\uebc4\u37ca\u206f\u7f16\u703f\u3ce4\u29db\u7614\uba89\u8e64\u01ed\udd61\u2fc1\u5241\ube08\ua961\ua41b\ufe2b\ua832\ucc9d\u55f5", "\uaec2\u4b05\u02b4\u1bdc", '\0', "\0\0\0\0").intern();
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = seed + 115;
            checksum = i2 % 128;
            int i3 = i2 % 2;
            return name;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            int i = checksum + 81;
            seed = i % 128;
            int i1 = i % 2;
            int c = seed + 67;
            checksum = c % 128;
            if (c % 2 == 0) {
                return null;
            }
            try {
                int length = 31 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            int i = seed + 67;
            checksum = i % 128;
            if (i % 2 != 0) {
                try {
                    Object[] arr = null;
                    int length = arr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public final String getTag() {
            int i = checksum + 79;
            seed = i % 128;
            if (i % 2 == 0) {
                try {
                    int guard = 5 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int c = seed + 45;
            checksum = c % 128;
            if (c % 2 == 0) {
                return null;
            }
            try {
                Object obj = null;
                obj.hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes a string with a key stream that is advanced for every character.
        private static String decodeString(int lookupBase, String cipherText, String keyStream, char keyInit, String crcValue) {
            char[] crcChars = crcValue != null ? crcValue.toCharArray() : null;
            char[] keyChars = keyStream != null ? keyStream.toCharArray() : null;
            char[] cipherChars = null;
            if (cipherText != null) {
                int c = seed + 67;
                checksum = c % 128;
                if (c % 2 == 0) {
                    cipherChars = cipherText.toCharArray();
                } else {
                    cipherChars = cipherText.toCharArray();
                    try {
                        Object obj = null;
                        obj.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            char[] tmpKey = keyChars.clone();
            char[] tmpCrc = crcChars.clone();
            tmpKey[0] = (char) (keyInit ^ tmpKey[0]);
            tmpCrc[2] += (char) lookupBase;
            int n = cipherChars.length;
            char[] out = new char[n];

            int i = 0;
            while (i < n) {
                int i2 = seed + 31;
                checksum = i2 % 128;
                if (i2 % 2 == 0) {
                    CharMixer.mixBlock(tmpKey, tmpCrc, i);
                    out[i] = (char) (int) (cipherChars[i] ^ tmpKey[(i + 3) % 4] ^ salt ^ offset ^ mask);
                    i++;
                    continue;
                }
                CharMixer.mixBlock(tmpKey, tmpCrc, i);
                out[i] = (char) (int) (((cipherChars[i] & tmpKey[(i % 2) * 2]) + salt - offset) | mask);
                i += 12;
            }
            String decoded = new String(out);
            int tail = seed + 95;
            checksum = tail % 128;
            int parity = tail % 2;
            return decoded;
        }
    }

    static public final class ServicesBinding implements NetworkAdapter {
        private static int index;
        private static int offset;
        private static boolean xorFlag;
        private static boolean charFlag;
        private static int lastIndex;
        private static char[] xorTable;

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            Bridges.ServiceBridge bridge = new Bridges.ServiceBridge(decodeString(127, null, null, "\u0086\u0087\u008a\u0083\u0089\u0088\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), agent);
            int i = lastIndex + 33;
            index = i % 128;
            int i2 = i % 2;
            return bridge;
        }

        @Override
        public final String getTag() {
            int i = index + 41;
            lastIndex = i % 128;
            String tag = (i % 2 != 0 ? decodeString(1, null, null, "\u0004\n\u0009\u0003\u0002\u0001\u0000\u00ff") : decodeString(127, null, null, "\u0086\u008c\u008b\u0085\u0084\u0083\u0082\u0081")).intern();
            int i3 = lastIndex + 87;
            index = i3 % 128;
            int i4 = i3 % 2;
            return tag;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeString(127, null, null, "\u0086\u0087\u008a\u0083\u0089\u0088\u0087\u0086\u0085\u0084\u0083\u0082\u0081\u008e\u0086\u0088\u008d\u0084\u008a\u0087\u0082\u0082\u008d\u008a").intern(), decodeString(127, null, null, "\u0090\u008e\u008f").intern());
            int i = index + 85;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                    return credentials;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return credentials;
        }

        @Override
        public final Class getSdkClass() {
            int i = lastIndex + 71;
            index = i % 128;
            if (i % 2 == 0) {
                try {
                    Object[] arr = null;
                    int length = arr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = lastIndex + 85;
            index = i2 % 128;
            int i3 = i2 % 2;
            return UnityServices.class;
        }

        @Override
        public final String getSdkName() {
            int i = index + 81;
            lastIndex = i % 128;
            String name = decodeString(i % 2 != 0 ? 93 : 127, null, null, "\u00a8\u00a9\u00ac\u00a5\u00ab\u00aa\u00a9\u00b6\u00a7\u00a6\u00a5\u00a4\u00b5\u00b0\u00a8\u00a9\u00ac\u00a5\u00ab\u00aa\u00a9\u00a8\u00b0\u00ae\u00b4\u00a7\u00a6\u00a5\u00a4\u00a3\u00b0\u00b3\u00af\u00ac").intern();
            int i2 = index + 97;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
            return name;
        }

        // Looks up each code in the table in reverse order and subtracts the offset.
        private static String decodeString(int shift, int[] codes, String text, String encoded) {
            try {
                byte[] bytes = null;
                int i4 = index + 73;
                lastIndex = i4 % 128;
                int i5 = i4 % 2;
                if (encoded != null) {
                    bytes = encoded.getBytes("ISO-8859-1");
                    int i6 = index + 103;
                    lastIndex = i6 % 128;
                    int i7 = i6 % 2;
                }
                char[] charArray = text != null ? text.toCharArray() : null;
                char[] table = xorTable;
                int delta = offset;
                boolean z = xorFlag;
                int i = 0;
                if (z) {
                    int i8 = lastIndex + 17;
                    index = i8 % 128;
                    int i9 = i8 % 2;
                    int length = bytes.length;
                    char[] out = new char[length];
                    for (; i < length; i++) {
                        int i10 = index + 89;
                        lastIndex = i10 % 128;
                        if (i10 % 2 == 0) {
                            out[i] = (char) (table[bytes[length - 1 - i] + shift] - delta);
                        } else {
                            out[i] = (char) (table[bytes[length >>> 1 >> i] - shift] - delta);
                        }
                    }
                    return new String(out);
                }
                if (charFlag) {
                    int length = charArray.length;
                    char[] out = new char[length];
                    for (; i < length; i++) {
                        out[i] = (char) (table[charArray[length - 1 - i] - shift] - delta);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - shift] - delta);
                }
                return new String(out);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            index = 1;
            xorTable = new char[]{'\u00c9', '\u00c2', '\u00bd', '\u00c8', '\u00cd', '\u00c7', '\u00b9', '\u00c6', '\u00ca', '\u00b7', '\u00b5', '\u00b8', '\u00c3', '\u0082', '\u0085', '\u0084', '\u00c1', '\u0087', '\u00a9', '\u00a7', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u00c9', '\u00c2', '\u00bd', '\u00c8', '\u00cd', '\u00c7', '\u00b9', '\u00c6', '\u00ca', '\u00b7', '\u0000', '\u00b8', '\u00c3', '\u0082', '\u0000', '\u0000', '\u00c1', '\u0087', '\u00a9', '\u00a7'};
            offset = 84;
            xorFlag = true;
            charFlag = true;
        }
    }
}
