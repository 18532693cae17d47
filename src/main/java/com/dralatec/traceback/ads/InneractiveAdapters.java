package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

/**
 * Adapters for the Inneractive SDKs.
 */
public final class InneractiveAdapters {

    /**
     * Adapter for the legacy Inneractive SDK.
     */
    public static final class LegacyInneractiveAdapter implements NetworkAdapter {

        // State for the obfuscated control flow; some branches fault on purpose.
        private static int callCounter = 0, lastCallCounter = 1;
        private static long xorKey = -1699561383629204752L;

        @Override
        public final String getSdkName() {
            int next = callCounter + 117;
            lastCallCounter = next % 128;
            String decoded;
            if (next % 2 != 0) {
                decoded = decodeString("\u4e21\u1cb2\ucedd\ub8fe\u6a5a\ud43c\u8658\u7079\u239d\uedab\u5fdb\u09f8\ufb08\ua534\u1748\uc17a\ub0ce\u62a0\u2cd2\u9eea\u484a\u3a24\ue442\u5674\u01c6\uf3ba\ubdce\u6fe0\ud942\u8b04\u7540\u2761\u96b5\u40c3\u32f3\ufc10\uae20\u185c\uca60\ub592\u6799\ud1dd\u83d7\u4d1a\u3f32\ue95c\u5b79\u0a9a\uf4b2").intern();
            } else {
                decoded = decodeString("\u4e21\u1cb2\ucedd\ub8fe\u6a5a\ud43c\u8658\u7079\u239d\uedab\u5fdb\u09f8\ufb08\ua534\u1748\uc17a\ub0ce\u62a0\u2cd2\u9eea\u484a\u3a24\ue442\u5674\u01c6\uf3ba\ubdce\u6fe0\ud942\u8b04\u7540\u2761\u96b5\u40c3\u32f3\ufc10\uae20\u185c\uca60\ub592\u6799\ud1dd\u83d7\u4d1a\u3f32\ue95c\u5b79\u0a9a\uf4b2").intern();
                int fault = 5 / 0;
            }
            return decoded;
        }

        @Override
        public final Class getSdkClass() {
            int next = lastCallCounter + 51;
            callCounter = next % 128;
            Class<com.inneractive.api.ads.sdk.InneractiveAdManager> instance;
            if (next % 2 != 0) {
                instance = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                int fault = 77 / 0;
            } else {
                instance = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            }
            int check = lastCallCounter + 31;
            callCounter = check % 128;
            return instance;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder instance = new SignatureBuilder.DefaultSignatureBuilder(
                    decodeString("\u4e21\u1cb2\ucedd\ub8fd\u6a1a\ud430\u8655\u7063\u2397\uedab\u5fc9\u09b5\ufb15\ua533\u1750\uc17a\ub092\u62a0\u2cc1\u9ef7\u480d\u3a33\ue443").intern(),
                    decodeString("\u4e21\u1ce0\uce9c\ub8a3").intern()
            );
            int next = callCounter + 105;
            lastCallCounter = next % 128;
            if (next % 2 == 0) {
                ((LegacyInneractiveAdapter) null).super$hashCode();
            }
            return instance;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            AdBase.Defaults instance = new AdBase.Defaults(
                    decodeString("\u4e21\u1cb8\ucedc\ub8fd\u6a11\ud427\u8657\u7074\u238c\uedb0\u5fcc\u09fe").intern(),
                    agent
            );
            int next = callCounter + 77;
            lastCallCounter = next % 128;
            if (next % 2 == 0) {
                ((LegacyInneractiveAdapter) null).super$hashCode();
            }
            return instance;
        }

        @Override
        public final String getTag() {
            int next = lastCallCounter + 65;
            callCounter = next % 128;
            String instance;
            if (next % 2 == 0) {
                instance = decodeString("\u4e21\u1cb8\ucedc\ub8fd\u6a11\ud427\u8657\u7074\u238c\uedb0\u5fcc\u09fe").intern();
            } else {
                instance = decodeString("\u4e21\u1cb8\ucedc\ub8fd\u6a11\ud427\u8657\u7074\u238c\uedb0\u5fcc\u09fe").intern();
                int length = ((Object[]) null).length;
            }
            return instance;
        }

        // Decodes a string whose first char is the key for the remaining chars.
        private static String decodeString(String s) {
            int next = lastCallCounter + 9;
            callCounter = next % 128;
            if (next % 2 != 0) {
                int fault = 90 / 0;
            }
            char[] chars = s != null ? s.toCharArray() : null;
            char x = chars[0];
            char[] o = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                o[i - 1] = (char) (chars[i] ^ (i * x) ^ xorKey);
                int step = lastCallCounter + 81;
                callCounter = step % 128;
            }
            return new String(o);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }


    /**
     * Adapter for the Fyber-based Inneractive SDK.
     */
    public static final class InneractiveAdapter implements NetworkAdapter {

        // State for the obfuscated control flow; some branches fault on purpose.
        private static int callCounter = 0, lastCallCounter = 1;
        private static int xorKey = 'e';

        @Override
        public final String getSdkName() {
            int next = lastCallCounter + 85;
            callCounter = next % 128;
            String instance = next % 2 != 0
                    ? decodeString(39, "", 6277, 62, true)
                    : decodeString(43, "\u000b\u0002\u000f\ufffe\u0000\u0011\u0006\u0013\u0002\uffcb\u0010\u0001\u0008\uffcb\u0002\u0015\u0011\u0002\u000f\u000b\ufffe\u0009\uffcb\uffe6\u000b\u000b\u0002\u000f\ufffe\u0000\u0011\u0006\u0013\u0002\uffde\u0001\uffea\ufffe\u000b\ufffe\u0004\u0002\u000f\u0000\u000c\n\uffcb\u0003\u0016\uffff\u0002\u000f\uffcb\u0006\u000b", 200, 55, false);
            return instance.intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = callCounter + 99;
            lastCallCounter = next % 128;
            Class<InneractiveAdManager> instance = InneractiveAdManager.class;
            int check = lastCallCounter + 11;
            callCounter = check % 128;
            if (check % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return instance;
        }

        @Override
        public final SignatureBuilder.DefaultSignatureBuilder getCredentials() {
            SignatureBuilder.DefaultSignatureBuilder instance = new SignatureBuilder.DefaultSignatureBuilder(
                    decodeString(23, "\u0009\u0009\u0000\ufffe\u000f\n\r\u000e\uffc9\u0004\u0009\u0009\u0000\r\ufffc\ufffe\u000f\u0004\u0011\u0000\ufffa\u0011\uffd2\ufffe\n", 202, 25, false).intern(),
                    decodeString(2, "\uffff\u0001\u0002", 148, 3, false).intern()
            );
            int next = callCounter + 71;
            lastCallCounter = next % 128;
            if (next % 2 == 0) {
                ((InneractiveAdapter) null).super$hashCode();
            }
            return instance;
        }

        @Override
        public final AbstractBridge createBridge(IAgent agent) {
            int next = callCounter + 33;
            lastCallCounter = next % 128;
            boolean available;
            if (next % 2 != 0) {
                available = isSdkAvailable();
            } else {
                available = isSdkAvailable();
                int length = ((Object[]) null).length;
            }
            if (available) {
                AdBase.VideoHandler instance = new AdBase.VideoHandler(
                        decodeString(8, "\ufffc\ufffe\u000f\u0004\u0011\u0000\ufff1\uffd2\u0004\u0009\u0009\u0000\r", 202, 13, false).intern(),
                        agent
                );
                int check = lastCallCounter + 71;
                callCounter = check % 128;
                return instance;
            }
            return new AdBase.CoreVideoHandler(
                    decodeString(12, "\ufffb\n\u001b\u000e\u0019\u0008\u0006\u0017\n\u0013\u0013\u000e\n\u0017\u0014\u0008\u0004\uffdc", 192, 18, true).intern(),
                    agent
            );
        }

        @Override
        public final String getTag() {
            int next = callCounter + 5;
            lastCallCounter = next % 128;
            String instance = decodeString(11, "\uffff\u0004\u0004\ufffb\u0008\ufff7\ufff9\n\uffff\u000c\ufffb", 207, 11, false).intern();
            int check = callCounter + 121;
            lastCallCounter = check % 128;
            if (check % 2 == 0) {
                ((InneractiveAdapter) null).super$hashCode();
            }
            return instance;
        }


        private static boolean isSdkAvailable() {
            int next = lastCallCounter + 107;
            callCounter = next % 128;
            boolean linked;
            try {
                if (next % 2 == 0) {
                    linked = Prode.isEnabled();
                } else {
                    boolean enabled = Prode.isEnabled();
                    ((InneractiveAdapter) null).super$hashCode();
                    linked = enabled;
                }
            } catch (Throwable e) {
                return false;
            }
            if (linked) {
                try {
                    Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                    return true;
                } catch (Throwable e) {
                    return false;
                }
            }
            try {
                Class.forName(decodeString(44, "\u0008\uffcd\uffe8\uffe0\u0011\u0008\u0002\u0007\uffec\u0004\u0003\u0008\u0000\ufff5\u0008\u0003\u0004\u000e\ufff5\u0008\u0004\u0016\uffc3\uffe1\u0000\u0012\u0004\ufff5\u0008\u0003\u0004\u000e\ufff5\u0008\u0004\u0016\uffeb\u0008\u0012\u0013\u0004\r\u0004\u0011\u0002\u000e\u000c\uffcd\u0005\u0018\u0001\u0004\u0011\uffcd\u0008\r\r\u0004\u0011\u0000\u0002\u0013\u0008\u0015\u0004\uffcd\u0012\u0003\n\uffcd\u0014", 198, 71, false).intern());
            } catch (Throwable e) {
                return false;
            }
            int check = callCounter + 51;
            lastCallCounter = check % 128;
            if (check % 2 == 0) {
                int fault = 94 / 0;
            }
            return true;
        }

        // Shifts each char, rotates the result by startIndex and optionally reverses it.
        private static String decodeString(int startIndex, String v, int randomSeed, int length, boolean isFirstMessage) {
            char[] chars = v != null ? v.toCharArray() : null;
            char[] rawBytes = new char[length];
            int next = callCounter + 41;
            lastCallCounter = next % 128;
            for (int i = 0; i < length; i++) {
                int step = lastCallCounter + 111;
                callCounter = step % 128;
                rawBytes[i] = (char) (chars[i] + randomSeed);
                rawBytes[i] -= xorKey;
            }
            if (startIndex > 0) {
                char[] dest = new char[length];
                System.arraycopy(rawBytes, 0, dest, 0, length);
                int split = length - startIndex;
                System.arraycopy(dest, 0, rawBytes, split, startIndex);
                System.arraycopy(dest, startIndex, rawBytes, 0, split);
                int step = callCounter + 123;
                lastCallCounter = step % 128;
            }

            char[] newArray;
            if (isFirstMessage) {
                int step = callCounter + 25;
                lastCallCounter = step % 128;
                newArray = new char[length];
                for (int i = 0; i < length; i++) {
                    newArray[i] = rawBytes[length - i - 1];
                    int after = lastCallCounter + 89;
                    callCounter = after % 128;
                }
            } else {
                newArray = rawBytes;
            }
            return new String(newArray);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
