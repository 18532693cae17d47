package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

import com.dralatec.traceback.ads.SignatureBuilder.DefaultSignatureBuilder;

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
            table = new char[]{'\u0132', '\u013e', '\u013c', '\u00fd', '\u0137', '\u0148', '\u013f', '\u0141', '\u0147', '\u0130', '\u013d', '\u0133', '\u0138', '\u0142', '\u013a', '\u0143', '\u011e', '\u0135', '\u0134', '\u012e', '\u0100', '\u00ff', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0132', '\u013e', '\u013c', '\u00fd', '\u0137', '\u0148', '\u013f', '\u0141', '\u0147', '\u0130', '\u013d', '\u0133', '\u0138', '\u0142', '\u013a', '\u0143', '\u011e', '\u0135', '\u0134'};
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
            String e = "\u00db\u00e6\u00e5\u00e5\u00e4\u00d7\u00dd\u00e3\u00dd\u00df\u00d7\u00e0\u00da\u00dd\u00d7\u00e2\u00df\u00e1\u00d7\u00df\u00e0\u00d5\u00db\u00df\u00de\u00dd\u00d7\u00dc\u00d6\u00db\u00da\u00d9\u00d8\u00d7\u00d6\u00d5\u00d4";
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
            defaultBuilder = new DefaultSignatureBuilder(decodeString(a, null, null, "\u0088\u0093\u0092\u0092\u0082\u0094\u0089\u0083\u0088\u0087\u0086\u0085\u0084\u008e\u0088\u0082\u0090\u0081\u0093\u008b\u008b\u0082\u0081").intern(),
                    decodeString(a, null, null, "\u0096\u0084\u0095").intern());
            int b = sequence + 67;
            index = b % 128;
            int c = b % 2;
            return defaultBuilder;
        }

        @Override
        public AbstractBridge createBridge(final IAgent agent) {
            AbstractBridge result;

            result = new OfferBridge(decodeString(127, null, null, "\u0088\u0093\u0092\u0092\u0082\u0094\u0089\u0083\u0088\u0087\u0086\u0085").intern(), agent);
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
            result = decodeString(127, null, null, "\u0089\u0083\u0088\u0087\u0086\u0085").intern();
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
                    byteData = encryptedStringBase64.getBytes("ISO-8859-1");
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
                name = decode("\u0872\u0ae6\u0811\u103d\ub5a0\u6012\uc566\u8a5f\ua276\u1f98\u6fef\u5fef\u5cc7\ub5ed\u3a1d\u2168\uf758\u635d\uc435\u8ada\ua1ab\u1ec9\u6ef5\u5c52\u5c0a\ub43a\u3941\u263d\uf696\u63a4\uc3e0\u8b9c\ua0eb\u190c\u6e79\u5d11\u5b3c\ub74d\u38c7\u26f0\uf5dd\u62e4\uc352\u8858\ua024\u1841\u6d07\u5dd0\u5aa6\ub7bc").intern();
            } else {
                // deliberate null dereference on even counter values
                name = decode("\u0872\u0ae6\u0811\u103d\ub5a0\u6012\uc566\u8a5f\ua276\u1f98\u6fef\u5fef\u5cc7\ub5ed\u3a1d\u2168\uf758\u635d\uc435\u8ada\ua1ab\u1ec9\u6ef5\u5c52\u5c0a\ub43a\u3941\u263d\uf696\u63a4\uc3e0\u8b9c\ua0eb\u190c\u6e79\u5d11\u5b3c\ub74d\u38c7\u26f0\uf5dd\u62e4\uc352\u8858\ua024\u1841\u6d07\u5dd0\u5aa6\ub7bc").intern(); ((Object[]) null).hashCode();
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

            defaultBuilder = new DefaultSignatureBuilder(decode("\u9d08\u0f2e\u9d6b\u877b\u6621\u65da\u5223\u599e\u3701\u1a4a\uf8ad\u8c73\uc9a2\ub02e\uad5b\uf2e0\u6235\u6681\u5373\u5959\u34c0").intern(),
                    decode("\u8cd7\u4aa1\u8ce6\u4edd\u1075\u2014\u9bdb").intern());
            int a = stateIndex + 89; counter = a % 128;
            return (a % 2 == 0) ? defaultBuilder : defaultBuilder;
        }

        @Override
        public AbstractBridge createBridge(final IAgent agent) {
            AbstractBridge result;
            result = new AdBridge(decode("\u4cdd\u0a80\u4cb5\u3544\u93a9\u6062\ue002\uac0a\ue6dc\u1fff").intern(), agent);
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
            String s = "\u4cdd\u0a80\u4cb5\u3544\u93a9\u6062\ue002\uac0a\ue6dc\u1fff";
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
