/*
 * Acts as an uncaught-exception handler that reports the throwable through ErrorReporter with
 * three decoded strings, tells the EventListener the app is going to background, then passes the
 * exception to the earlier default handler kept by EventListener. The strings are stored as int
 * arrays and decoded in four-char blocks by BlockCipher, starting from a fresh copy of seedInts.
 * The static guardCounter and guardIndex are advanced on each call.
 */
package com.dralatec.traceback.ads;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private EventListener eventListener;

    CrashHandler(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        int step = guardIndex + 55;
        guardCounter = step % 128;
        int parity = step % 2;
        ErrorReporter.reportError(
            decodeString(new int[] {-402852166, 1888422383, 343309236, -863595680, -1821806608, 512767086}, 9).intern(),
            decodeString(new int[] {-1173975357, 1221987024, 1129607793, 1131344018, -1986090779, 2037724463, -578373921,
                    1442954965, -1039200078, 1427714212}, 18).intern(),
            decodeString(new int[] {1258788217, 1323577048, -284407177, 1504407232, 762937106, -1317134981}, 9).intern(),
            e
        );
        // This runs before the earlier handler is called, so the listener is notified before the
        // exception is handed on.
        eventListener.onAppBackground();
        Thread.UncaughtExceptionHandler previous = EventListener.getDefaultHandler(eventListener);
        // When no earlier default handler was recorded, the exception is not passed on any
        // further.
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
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
        // Each int carries two chars, its high 16 bits then its low 16 bits, so the even branch
        // sizes the buffer at twice the int count; for example, 6 ints give 12 chars.
        char[] result = new char[resultLength];
        // A copy is used so seedInts keeps the same value for every call, while the copy carries
        // state from one block to the next within a call.
        int[] state = seedInts.clone();

        // Two ints are consumed per block, so the data array length must be even or data[next]
        // goes past the end.
        for (int i = 0; i < data.length; i += 2) {
            int loopStep = guardCounter + 17;
            guardIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            temp[0] = (char)(data[i] >> 16);
            temp[1] = (char)data[i];
            int next = i + 1;
            temp[2] = (char)(data[next] >> 16);
            temp[3] = (char)data[next];

            // The block is read back from temp afterwards, so processBlock is expected to leave
            // its result in that array.
            BlockCipher.processBlock(temp, state, false);

            int offset = i << 1;
            result[offset] = temp[0];
            result[offset + 1] = temp[1];
            result[offset + 2] = temp[2];
            result[offset + 3] = temp[3];
        }

        // Only the first length chars are kept, which drops block padding: 10 ints decode to 20
        // chars and 18 are returned.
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

    private static int[] seedInts = {1804289383, 846930886, -1681692777, 1714636915, 1957747793, -424238335, 719885386,
            -1649760492, 596516649, 1189641421};

    private static int guardIndex;

    private static int guardCounter = 1;
}
