package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public final class ProviderSet {

    public static final class OfferProvider implements NetworkAdapter {

        private static char[] table;
        private static boolean useByteKeys;

        private static int shift;
        private static int index = 1;
        private static int sequence;
        private static boolean useCharKeys;

        static {
            table = new char[]{};
        }



        static{
            useByteKeys = true;
            shift = 207;
            useCharKeys = true;
        }

        @Override
        public String getSdkName() {int a = index + 87;
            int b = 2;
            sequence = a % 128;
            int c = (a % b != 0) ? 53 : 33;
            int d = 127;
            String e = "";
            int f = (c != 33) ? 44 : d;
            return decodeString(f, null,null, e).intern();
        }

        @Override
        public Class getSdkClass() {
            int a = sequence + 15;
            index = a % 128;
            int b = sequence + 67;
            index = b % 128;
            return Offer.class;
        }

        @Override
        public DefaultSignatureBuilder getCredentials() {
            final DefaultSignatureBuilder defaultBuilder;
            int a = 127;
            defaultBuilder = new DefaultSignatureBuilder(decodeString(a, null, null, "").intern(),
                    decodeString(a, null, null, "").intern());
            int b = sequence + 67;
            index = b % 128;
            int c = b % 2;
            return defaultBuilder;
        }

        @Override
        public AbstractBridge createBridge(final IAgent agent) {
            AbstractBridge result;

            result = new OfferBridge(decodeString(127, null, null, "").intern(), agent);
            int b = index + 45; sequence = b % 128;
            if (b % 2 != 0) {
                // deliberate null dereference on odd counter values
                ((Object[]) null).hashCode();
            }
            return result;
        }

        @Override
        public String getTag() {
            int a = index + 11; sequence = a % 128;
            String result;
            result = decodeString(127, null, null, "").intern();
            int b = index + 97; sequence = b % 128;
            return result;
        }

        private static String decodeString(int key, int[] encryptedCharsInt,
                                           String encryptedString,
                                           String encryptedStringBase64) {
            int a = index + 111;
            sequence = a % 128;
            int b = a % 2;
            if (b != 0) {
                ((Object[]) null).hashCode();
            }
            byte[] byteData = null;
            if (encryptedStringBase64 != null) {
                int c = sequence + 67;
                index = c % 128;
                try {
                    byteData = encryptedStringBase64.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
                if (c % 2 == 0) {
                    ((Object[]) null).hashCode();
                }
            }
            char[] charData = null;
            if (encryptedString != null) {
                charData = encryptedString.toCharArray();
                int d = sequence + 67;
                index = d % 128;
            }
            char[] t = table;
            int s = shift;
            if (useByteKeys) {
                char[] buf = new char[byteData.length];
                int i=0; while (i<buf.length) {
                    int g = sequence + 77;
                    index = g % 128;
                    buf[i] = (char) (t[byteData[buf.length - 1 - i] + key] - s);
                    i++;
                }
                return new String(buf);
            } else if (useCharKeys) {
                char[] buf = new char[charData.length];
                int i=0; while (i<buf.length) {
                    buf[i] = (char) (t[charData[buf.length - 1 - i] - key] - s);
                    i++;
                }
                return new String(buf);
            } else {
                char[] buf = new char[encryptedCharsInt.length];
                int i=0; while (i<buf.length) {
                    buf[i] = (char) (t[encryptedCharsInt[buf.length - 1 - i] - key] - s);
                    i++;
                }
                return new String(buf);
            }
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    public static final class PlacementProvider implements NetworkAdapter {

        private static long xorKey;
        private static int counter;
        private static int stateIndex;

        static{
            xorKey = 3311691931515775643L;
            counter = 0;
            stateIndex = 1;
        }

        @Override
        public String getSdkName() {String name;
            int a = counter + 105; stateIndex = a % 128;
            if ((a % 2) != 0) {
                name = decode("").intern();
            } else {
                // deliberate null dereference on even counter values
                name = decode("").intern(); ((Object[]) null).hashCode();
            }
            int b = counter + 3; stateIndex = b % 128;
            if (b % 2 == 0) {
                ((Object[]) null).hashCode();
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int a = counter + 27; stateIndex = a % 128;
            if (a % 2 == 0) {
                ((Object[]) null).hashCode();
            }
            return PlacementType.class;
        }

        @Override
        public DefaultSignatureBuilder getCredentials() {
            DefaultSignatureBuilder defaultBuilder;

            defaultBuilder = new DefaultSignatureBuilder(decode("").intern(),
                    decode("").intern());
            int a = stateIndex + 89; counter = a % 128;
            return (a % 2 == 0) ? defaultBuilder : defaultBuilder;
        }

        @Override
        public AbstractBridge createBridge(final IAgent agent) {
            AbstractBridge result;
            result = new AdBridge(decode("").intern(), agent);
            int a = stateIndex + 43;
            int b = 2;
            counter = a % 128;
            int c = 30;
            if (a % b != 0) {
                // deliberate division by zero on odd counter values
                int d = c / 0;
            }
            return result;
        }

        @Override
        public String getTag() {String tag;
            int a = counter + 25;
            String s = "";
            stateIndex = a % 128;
            int b = a % 2;

            if (b != 0) {
                tag = decode(s).intern();
            } else {
                tag = decode(s).intern(); ((Object[]) null).hashCode();
            }
            return tag;
        }

        private static String decode(String enc1) {
            char[] s = null;
            if (enc1 != null) {
                int e = stateIndex + 85;
                counter = e % 128;
                s = enc1.toCharArray();
            }
            s = CharShuffler.shuffle(xorKey, s);
            for (int i = 4; i < s.length; i++) {
                int a = counter + 11;
                stateIndex = a % 128;
                int b = a % 2;
                s[i] ^= s[i%4] ^ (i-4) * xorKey;
                int c = stateIndex + 41;
                counter = c % 128;
                int d = c % 2;

            }
            return new String(s, 4, s.length-4);
        }
    }

}
