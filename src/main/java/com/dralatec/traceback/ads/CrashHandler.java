package com.dralatec.traceback.ads;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private AdConfig2 adConfig;

    CrashHandler(AdConfig2 adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        int step = guardIndex + 55;
        guardCounter = step % 128;
        int parity = step % 2;
        ErrorReporter.reportError(
            decodeString(new int[] {}, 9).intern(),
            decodeString(new int[] {}, 18).intern(),
            decodeString(new int[] {}, 9).intern(),
            e
        );
        adConfig.onAppBackground();
        AdConfig2.getDefaultHandler(adConfig).uncaughtException(t, e);
        int nextStep = guardIndex + 65;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated string constant, two ints (four chars) per block
    private static String decodeString(int[] data, int length) {
        int step = guardCounter + 39;
        guardIndex = step % 128;
        int resultLength;
        char[] temp;
        if (step % 2 == 0) {
            temp = new char[4];
            resultLength = data.length << 1;
        } else {
            temp = new char[3];
            resultLength = data.length * 1;
        }
        char[] result = new char[resultLength];
        int[] state = (int[]) seedInts.clone();

        for (int i = 0; i < data.length; i += 2) {
            int loopStep = guardCounter + 17;
            guardIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            temp[0] = (char)(data[i] >> 16);
            temp[1] = (char)data[i];
            int next = i + 1;
            temp[2] = (char)(data[next] >> 16);
            temp[3] = (char)data[next];

            BlockCipher.processBlock(temp, state, false);

            int offset = i << 1;
            result[offset] = temp[0];
            result[offset + 1] = temp[1];
            result[offset + 2] = temp[2];
            result[offset + 3] = temp[3];
        }

        String decoded = new String(result, 0, length);
        int endStep = guardIndex + 81;
        guardCounter = endStep % 128;
        if (endStep % 2 != 0) {
            return decoded;
        }
        try {
            ((CrashHandler) null).superHashCode();
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int[] seedInts = {};

    private static int guardIndex;

    private static int guardCounter = 1;
}
