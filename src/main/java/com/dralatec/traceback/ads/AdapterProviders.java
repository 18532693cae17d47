/*
 * Groups three NetworkAdapter implementations, each tied to a different Vungle SDK entry class,
 * each reporting an SDK name, the SDK class, credentials, a bridge and a tag. The string values
 * are rebuilt at call time by a private static decode method from literal char data. Each class
 * uses its own scheme: a CharMixer-driven XOR stream, pairwise XteaCipher deciphering, or XOR
 * against a static key table. Every method also updates two static int counters private to its
 * class, so these counters are shared by all instances and change on each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Only a holder for the nested providers; it declares no members of its own.
 */
public final class AdapterProviders {

    /**
     * Adapter bound to com.vungle.warren.VungleApiClient; its decode takes a base string plus two
     * four-char key strings and two per-call tweaks.
     */
    public static final class VungleApiProvider implements NetworkAdapter {

        /**
         * seqA starts odd and is only set to seqB plus an odd constant mod 128, while seqB is only
         * set to seqA plus an odd constant, so seqA stays odd and seqB even under any call order.
         */
        private static int seqA = 1, seqB = 0;
        /**
         * keyChar, intKey and longKey are the same for every decode call in this class, unlike the
         * per-call tweaks k and r.
         */
        private static char keyChar = 57353;
        private static int intKey = 0;
        private static long longKey = 0;

        @Override
        public final String getSdkName() {
            seqB = (seqA + 43) % 128;
            // The decoded string is interned, so repeated calls hand back the same String
            // instance.
            String r = decode(-1035541790, "\uc734\uf37a\u5f5f\uf341\u8c80\u1991\u23a6\u4478\u7b5b\uceca\u6d6a\u8d36\ua826\ucb3b\u4dc1\u699c\u41a2\u4578\u3f30\u8b44\u713a\u5bbc\u1d9e\u9f02\u4a5f\u051e\u9398\ub1a8\u3e26\u290a\ue807\u2a63\ue97c", "\u1a5a\ua39e\ub23e\u275e", (char) 0, "\u9a0a\u9329\u03b0\ub0d2").intern();
            seqB = (seqA + 105) % 128;
            return r;
        }

        @Override
        public final Class getSdkClass() {
            seqB = (seqA + 57) % 128;
            // Resolving this class literal needs com.vungle.warren.VungleApiClient on the class
            // path; without it, loading fails with NoClassDefFoundError.
            Class r = VungleApiClient.class;
            seqB = (seqA + 45) % 128;
            if (seqB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return r;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            // Both credential parts come from decode with different k and r tweaks;
            // DefaultSignatureBuilder receives them in this order, so swapping the arguments
            // changes the credentials.
            SignatureBuilder.DefaultSignatureBuilder r = new SignatureBuilder.DefaultSignatureBuilder(
                    decode(0, "\u97bc\ucdc2\u636a\u2b0a\uac0f\u3f7b\uaa24\ubcf8\udad0\u68e3\u5648\u2ae8\u9e64\u5fc2\u1856\u0266\uded6\u207e\u553b\u03fa\uf8a5\ubad7\u64e6", "\u3b81\u9e3a\u105f\u77d6", (char) 0, "\u2c5e\u295d\u867b\u5f7d").intern(),
                    decode(1949625083, "\uf16e\u90fe\u2af2", "\u9ccd\u9be1\u1443\u1156", (char) 841, "\u0350\uc94d\ub2b0\u651e").intern());
            seqB = (seqA + 93) % 128;
            if (seqB % 2 != 0) {
                ((VungleApiProvider) null).baseHashCode();
            }
            return r;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            // A new bridge is built on every call from a decoded string and the caller's agent;
            // nothing is cached.
            Bridges.VungleApiBridge r =
                    new Bridges.VungleApiBridge(decode(-2101888746, "\ucae4\uc547\u24dc\u2365\uc1c2\u685b\u0277\ucb63\ubfcc\u5f86\u97c0\u7cff", "\u8b41\u5964\ua165\u2a9b", (char) 0, "\ub339\u150f\u9c96\u2aa2").intern(), agent);
            seqA = (seqB + 103) % 128;
            if (seqA % 2 == 0) {
                int i = 59 / 0;
            }
            return r;
        }

        @Override
        public final String getTag() {
            seqB = (seqA + 39) % 128;
            String r = decode(0, "\u4c08\uf807\uf2dc\u7ca0\ub257\u6d8d", "\u8727\u139a\u7766\uac77", (char) 23636, "\u21ac\u35da\u6f92\u9610").intern();
            seqA = (seqB + 23) % 128;
            return r;
        }

        /**
         * Rebuilds a string of p's length: q and s are copied into working keys u and v, u[0] is
         * XORed with r and v[2] raised by k, then for each position j CharMixer.mixBlock(u, v, j)
         * runs before t[j] is XORed with u[(j + 3) % 4] and the static keys. p must be non-null, q
         * needs at least four chars and s at least three. Example: getTag passes a six-char p, so
         * j runs 0 to 5 and reads u[3], u[0], u[1], u[2], u[3], u[0].
         */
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
            // r and k are applied once, before the loop, as a per-call tweak to the copied keys.
            u[0] ^= r;
            v[2] += k;
            char[] o = new char[t.length];

            seqA = (seqB + 15) % 128;
            for (int j = 0; j < o.length; j++) {
                CharMixer.mixBlock(u, v, j);
                // XOR with the long key widens the value to long; the char cast keeps only the low
                // 16 bits.
                o[j] = (char) (t[j] ^ u[(j + 3) % 4] ^ longKey ^ intKey ^ keyChar);
            }
            return new String(o);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter bound to com.vungle.warren.network.VungleApiClient; every string it returns is
     * deciphered from literal char pairs by XteaCipher under the four static keys.
     */
    public static final class VungleNetworkProvider implements NetworkAdapter {

        /**
         * seqA starts odd and indexA even; each update adds an odd constant to the other counter
         * mod 128, so seqA stays odd and indexA even.
         */
        private static int seqA = 1, indexA = 0;
        /**
         * Passed to XteaCipher.decipher in the order keyD, keyA, keyB, keyC; changing the order
         * changes every decoded value.
         */
        private static char keyA = 23373, keyB = 6641, keyC = 49398, keyD = 62706;

        @Override
        public final String getSdkName() {
            seqA = (indexA + 97) % 128;
            String r = decode("\u1f3f\u9c41\u7977\u430d\ua173\u24e6\uefe0\u12ff\uc437\u6d24\udd59\u2208\u8afe\u19d2\u2fc3\uced1\u12a8\u6607\uf8a4\u6f94\u28d0\u3517\u05f1\u79ea\uafb2\u7d81\ub30f\u3add\uefe0\u12ff\uc437\u6d24\uf7cb\u5d1b\uc497\ua730\u1c00\ucb06\u2ec6\u9cfd\u0adf\u1f6a").intern();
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
            // Each credential part is deciphered separately, so each literal carries its own
            // length char and an even char count.
            SignatureBuilder.DefaultSignatureBuilder r = new SignatureBuilder.DefaultSignatureBuilder(
                    decode("\u1949\u4251\uef21\uc84a\uabb7\ud250\u7e10\ucf4e\u950e\ud35f\uaa6f\uf260\u1d8f\ufcb6\u75df\u347f\u6952\u7b87").intern(), decode("\ubf80\ue228\uf41b\u2079").intern());
            seqA = (indexA + 47) % 128;
            return r;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            Bridges.VungleNetworkBridge r = new Bridges.VungleNetworkBridge(decode("\ue3ed\u1796\uefe0\u12ff\uc437\u6d24\ud6f1\u11ed").intern(), agent);
            indexA = (seqA + 51) % 128;
            if (indexA % 2 != 0) {
                ((VungleNetworkProvider) null).baseHashCode();
            }
            return r;
        }

        @Override
        public final String getTag() {
            seqA = (indexA + 69) % 128;
            // Same literal as the bridge name in createBridge, so the tag equals that name.
            String r = decode("\ue3ed\u1796\uefe0\u12ff\uc437\u6d24\ud6f1\u11ed").intern();
            if (seqA % 2 == 0) {
                int i = 74 / 0;
            }
            seqA = (indexA + 7) % 128;
            return r;
        }

        /**
         * Deciphers p two chars at a time with XteaCipher, writing each pair back at the same
         * positions. p must be non-null with an even length, since a[i + 1] is read for every even
         * i, and the first deciphered char must not exceed a.length - 1 or new String throws.
         * Example: an eight-char input gives four pairs and keeps o[0] chars from o[1] on, at most
         * seven.
         */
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
            // q is reused for every pair; results are read back from it after each decipher call,
            // before the next pair overwrites it.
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

    /**
     * Adapter bound to VunglePub; its strings are cut from one static keyTable, with each call
     * naming a start offset and a length.
     */
    public static final class VunglePubProvider implements NetworkAdapter {

        /**
         * seq starts even and index odd; every update adds an odd constant mod 128, so seq stays
         * even and index odd, which keeps decode on its XOR path and getTag on offset 62, length
         * 6.
         */
        private static int seq = 0, index = 1;
        private static long keySeed = 8196390243603589475L;
        /**
         * Holds the encoded chars for every string this class returns, back to back: 0-29 for
         * getSdkName, 30-49 and 50-52 for the credentials, 53-61 for the bridge name, 62-67 for
         * the tag.
         */
        private static char[] keyTable = new char[] {'c', '\u290c', '\u52ab', '\u7c07', '\ua5fa', '\uce9a', '\uf83c', '\u21d2', '\u4b74', '\u741e', '\u9df0', '\uc731', '\uf0d1', '\u1a65', '\u4306', '\u6ca4', '\u9643', '\ubffb', '\ue893', '\u122b', '\u3b92', '\u6549', '\u8ef7', '\ub78b', '\ue12f', '\u0ac7', '\u346b', '\u5d21', '\u86a1', '\ub055', 'c', '\u290c', '\u52a8', '\u7c47', '\ua5e9', '\uce8c', '\uf826', '\u21da', '\u4b6a', '\u7408', '\u9df0', '\uc737', '\uf0d1', '\u1a69', '\u430d', '\u6ca1', '\u9655', '\ubfe3', '\ue883', '\u123b', '1', '\u294d', '\u52f6', '\u0e7c', '\u271c', '\u5ca2', '\u7244', '\uabea', '\uc080', '\uf628', '\u2fca', '\u4570', 'v', '\u2916', '\u52a8', '\u7c4e', '\ua5e0', '\uce8a'};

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
            // The two parts are adjacent slices, so changing one length shifts where the other
            // must start.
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

        /**
         * Builds a q-char string from keyTable[k] to keyTable[k + q - 1]: on the path the counters
         * select, each char is keyTable[k + t] XOR t * keySeed XOR p, cut to 16 bits, and t
         * advances by one; q = 0 gives an empty string. Example: decode((char) 0, 50, 3) reads
         * entries 50, 51 and 52, XORed with 0, keySeed and 2 * keySeed.
         */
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
