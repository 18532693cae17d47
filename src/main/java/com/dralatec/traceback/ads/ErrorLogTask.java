/*
 * Reports a non-2xx HTTP response to the upload's callback as a failure, with a message made of a
 * decoded prefix, the status code, a decoded separator and the server's message. ResponseHandler
 * posts it to the UI thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ErrorLogTask extends SafeRunnable {
    private HttpResponse response;
    private ResponseHandler outer;
    private int statusCode;
    private String message;

    ErrorLogTask(ResponseHandler handler, HttpResponse response, int statusCode, String message) {
        outer = handler;
        this.response = response;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public void safeRun() {
        // For a status of 500 with message "Server Error", the text is the decoded prefix, then
        // "500", the decoded separator and "Server Error", in that order.
        outer.outerUpload.callback.onFailure(response, decodeString("\u7229\u916f\u8d4c\u7261\u1fc3\u90e8\u7e31\ud289\u49a1\ud568\uc94c\u9698\u05d5\u190e\u052b\u5ab9").intern() + statusCode + decodeString("\u45fa\ud0b2\u45c0\u5e6a\u9b6b\u61cc").intern() + message);
        int step = guardCounter + 125;
        guardIndex = step % 128;
        // Counter guard: an odd value deliberately throws
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant
    private static String decodeString(String encoded) {
        // Decoding shuffles the encoded chars with CharShuffler and seedLong. The first four
        // shuffled chars act as the key and are left out of the result. Each later char at index i
        // is XORed with data[i % 4] and with (i - 4) * seedLong truncated to 16 bits. For example,
        // i = 4 uses data[0] and a zero product, and i = 5 uses data[1] and seedLong.
        int step = guardIndex + 95;
        guardCounter = step % 128;
        int parity = step % 2;
        char[] keyChars = (encoded == null) ? null : encoded.toCharArray();
        char[] data = CharShuffler.shuffle(seedLong, keyChars);
        for (int i = 4; i < data.length; i++) {
            int loopStep = guardIndex + 93;
            guardCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            data[i] = (char) (int) (data[i] ^ data[i % 4] ^ (i - 4) * seedLong);
        }
        String decoded = new String(data, 4, data.length - 4);
        int endStep = guardIndex + 51;
        guardCounter = endStep % 128;
        int endParity = endStep % 2;
        return decoded;
    }

    private static int guardIndex;

    private static long seedLong = 6938480947929845496L;

    private static int guardCounter = 1;
}
