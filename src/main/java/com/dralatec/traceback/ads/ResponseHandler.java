package com.dralatec.traceback.ads;

import java.util.List;

final class ResponseHandler implements ResponseCallback {
    final UploadCallback outerUpload;

    private static long seedLong = -8993740964873677058L;
    private static int seedInt = 1;
    private static int guardIndex;

    ResponseHandler(UploadCallback upload) {
        outerUpload = upload;
    }

    @Override
    public void onResponse(HttpResponse response) {
        int code = response.getStatus().getCode();
        String message = response.getStatus().getMessage();
        boolean success = code >= 200 && code <= 299;
        if (success) {
            TraceLogger2.logDebugObject(decodeString("").intern(), decodeString("").intern(), outerUpload.array);
        } else if (code == 403) {
            synchronized (outerUpload.adConfig) {
                for (Action actionRequest : AdConfig2.getPendingRequests(outerUpload.adConfig)) {
                    ThreadHelper.runOnUiThread(new RetryRequestTask(this, actionRequest));
                }
            }
        } else {
            TraceLogger2.logDebugForced(decodeString("").intern(), decodeString("").intern() + code + decodeString("").intern() + message);
        }
        if (success) {
            for (PendingEvent event : (List<PendingEvent>) outerUpload.list) {
                AdConfig2.getPendingStore(outerUpload.adConfig).deleteItem(event.getEventId());
            }
            ThreadHelper.runOnUiThread(new NotifySuccessTask(this, response));
        } else {
            ThreadHelper.runOnUiThread(new ErrorLogTask(this, response, code, message));
        }
    }

    @Override
    public void onError(HttpResponse response, String errorMessage) {
        ThreadHelper.runOnUiThread(new NotifyFailureTask(this, response, errorMessage));
        int step = seedInt + 111;
        guardIndex = step % 128;
        // Counter guard: an odd value deliberately throws
        if (step % 2 != 0) {
            try {
                ((ResponseHandler) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant
    private static String decodeString(String encoded) {
        char[] keyChars = null;
        if (encoded != null) {
            keyChars = encoded.toCharArray();
            int step = seedInt + 63;
            guardIndex = step % 128;
            int parity = step % 2;
        }
        char[] data = CharShuffler.shuffle(seedLong, keyChars);
        for (int i = 4; i < data.length; i++) {
            int loopStep = seedInt + 117;
            guardIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            data[i] = (char) (int) (data[i] ^ data[i % 4] ^ (i - 4) * seedLong);
        }
        return new String(data, 4, data.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
