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
                decoded = decodeString("").intern();
            } else {
                decoded = decodeString("").intern();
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
                    decodeString("").intern(),
                    decodeString("").intern()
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
                    decodeString("").intern(),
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
                instance = decodeString("").intern();
            } else {
                instance = decodeString("").intern();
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
                    : decodeString(43, "", 200, 55, false);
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
                    decodeString(23, "", 202, 25, false).intern(),
                    decodeString(2, "", 148, 3, false).intern()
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
                        decodeString(8, "", 202, 13, false).intern(),
                        agent
                );
                int check = lastCallCounter + 71;
                callCounter = check % 128;
                return instance;
            }
            return new AdBase.CoreVideoHandler(
                    decodeString(12, "", 192, 18, true).intern(),
                    agent
            );
        }

        @Override
        public final String getTag() {
            int next = callCounter + 5;
            lastCallCounter = next % 128;
            String instance = decodeString(11, "", 207, 11, false).intern();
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
                Class.forName(decodeString(44, "", 198, 71, false).intern());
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
