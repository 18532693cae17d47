package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class AdapterProviders {

    public static final class VungleApiProvider implements NetworkAdapter {

        private static int seqA = 1, seqB = 0;
        private static char keyChar = 57353;
        private static int intKey = 0;
        private static long longKey = 0;

        @Override
        public final String getSdkName() {
            seqB = (seqA + 43) % 128;
            String r = decode(-1035541790, "", "", (char) 0, "").intern();
            seqB = (seqA + 105) % 128;
            return r;
        }

        @Override
        public final Class getSdkClass() {
            seqB = (seqA + 57) % 128;
            Class r = VungleApiClient.class;
            seqB = (seqA + 45) % 128;
            if (seqB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return r;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder r = new SignatureBuilder.DefaultSignatureBuilder(
                    decode(0, "", "", (char) 0, "").intern(),
                    decode(1949625083, "", "", (char) 841, "").intern());
            seqB = (seqA + 93) % 128;
            if (seqB % 2 != 0) {
                ((VungleApiProvider) null).baseHashCode();
            }
            return r;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            Bridges.VungleApiBridge r =
                    new Bridges.VungleApiBridge(decode(-2101888746, "", "", (char) 0, "").intern(), agent);
            seqA = (seqB + 103) % 128;
            if (seqA % 2 == 0) {
                int i = 59 / 0;
            }
            return r;
        }

        @Override
        public final String getTag() {
            seqB = (seqA + 39) % 128;
            String r = decode(0, "", "", (char) 23636, "").intern();
            seqA = (seqB + 23) % 128;
            return r;
        }

        private static String decode(int k, String p, String q, char r, String s) {
            seqB = (seqA + 117) % 128;
            char[] a = (char[]) (s != null ? s.toCharArray() : s);
            Object qChars = q;
            if (q != null) {
                seqA = (seqB + 65) % 128;
                qChars = q.toCharArray();
                if (seqA % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] t = (char[]) (p != null ? p.toCharArray() : p);

            char[] u = ((char[]) qChars).clone();
            char[] v = (char[]) a.clone();
            u[0] ^= r;
            v[2] += k;
            char[] o = new char[t.length];

            seqA = (seqB + 15) % 128;
            for (int j = 0; j < o.length; j++) {
                CharMixer.mixBlock(u, v, j);
                o[j] = (char) (t[j] ^ u[(j + 3) % 4] ^ longKey ^ intKey ^ keyChar);
            }
            return new String(o);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    public static final class VungleNetworkProvider implements NetworkAdapter {

        private static int seqA = 1, indexA = 0;
        private static char keyA = 23373, keyB = 6641, keyC = 49398, keyD = 62706;

        @Override
        public final String getSdkName() {
            seqA = (indexA + 97) % 128;
            String r = decode("").intern();
            if (seqA % 2 == 0) {
                ((VungleNetworkProvider) null).baseHashCode();
            }
            seqA = (indexA + 39) % 128;
            if (seqA % 2 == 0) {
                ((VungleNetworkProvider) null).baseHashCode();
            }
            return r;
        }

        @Override
        public final Class getSdkClass() {
            indexA = (seqA + 81) % 128;
            Class r = com.vungle.warren.network.VungleApiClient.class;
            indexA = (seqA + 93) % 128;
            if (indexA % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return r;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder r = new SignatureBuilder.DefaultSignatureBuilder(
                    decode("").intern(), decode("").intern());
            seqA = (indexA + 47) % 128;
            return r;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            Bridges.VungleNetworkBridge r = new Bridges.VungleNetworkBridge(decode("").intern(), agent);
            indexA = (seqA + 51) % 128;
            if (indexA % 2 != 0) {
                ((VungleNetworkProvider) null).baseHashCode();
            }
            return r;
        }

        @Override
        public final String getTag() {
            seqA = (indexA + 69) % 128;
            String r = decode("").intern();
            if (seqA % 2 == 0) {
                int i = 74 / 0;
            }
            seqA = (indexA + 7) % 128;
            return r;
        }

        private static String decode(String p) {
            char[] a = (char[]) (p != null ? p.toCharArray() : p);
            if (p != null) {
                seqA = (indexA + 5) % 128;
                if (seqA % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                indexA = (seqA + 21) % 128;
            }
            char[] o = new char[a.length];
            char[] q = new char[2];
            for (int i = 0; i < a.length; i += 2) {
                q[0] = a[i];
                q[1] = a[i + 1];
                XteaCipher.decipher(q, keyD, keyA, keyB, keyC);
                o[i] = q[0];
                o[i + 1] = q[1];
            }
            // the first decoded char holds the length of the result
            return new String(o, 1, o[0]);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    public static final class VunglePubProvider implements NetworkAdapter {

        private static int seq = 0, index = 1;
        private static long keySeed = 8196390243603589475L;
        private static char[] keyTable = new char[] {};

        @Override
        public final String getSdkName() {
            index = (seq + 45) % 128;
            String r = decode((char) 0, 0, 30).intern();
            index = (seq + 83) % 128;
            if (index % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return r;
        }

        @Override
        public final Class getSdkClass() {
            index = (seq + 123) % 128;
            Class r = VunglePub.class;
            seq = (index + 67) % 128;
            return r;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder r = new SignatureBuilder.DefaultSignatureBuilder(
                    decode((char) 0, 30, 20).intern(), decode((char) 0, 50, 3).intern());
            index = (seq + 37) % 128;
            return r;
        }

        @Override
        public final AbstractBridge createBridge(IAgent dralatecAgent) {
            Bridges.VunglePubBridge r = new Bridges.VunglePubBridge(
                    decode((char) 3594, 53, 9).intern(), dralatecAgent);
            index = (seq + 31) % 128;
            return r;
        }

        @Override
        public final String getTag() {
            seq = (index + 57) % 128;
            String r = decode((char) 0,
                    seq % 2 == 0 ? 62 : 43,
                    seq % 2 == 0 ? 6 : 71).intern();
            return r;
        }

        private static String decode(char p, int k, int q) {
            index = (seq + 67) % 128;
            char[] a = new char[q];
            for (int t = 0; t < q; ) {
                index = (seq + 121) % 128;
                a[t] = index % 2 == 0
                        ? (char) (((t - keySeed) * keyTable[k / t] % p))
                        : (char) (keyTable[k + t] ^ t * keySeed ^ p);
                t += index % 2 == 0 ? 51 : 1;
            }
            return new String(a);
        }
    }
}
