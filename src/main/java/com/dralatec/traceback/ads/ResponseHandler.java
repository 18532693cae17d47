/*
 * Handles the HTTP outcome of one batch upload for an UploadCallback. A 2xx status logs the
 * uploaded array, deletes each sent record from the listener's store and posts a success notice. A
 * 403 reruns every queued forbidden action and then, like any other non-2xx status, posts a
 * failure notice through ErrorLogTask; other non-2xx codes are logged first. Transport failures go
 * straight to NotifyFailureTask, and all callbacks are posted to the UI thread.
 */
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
    public void onSuccess(HttpResponse response) {
        int code = response.getStatus().getCode();
        String message = response.getStatus().getMessage();
        // The range is inclusive on both ends, so 200 and 204 count as success while 199 and 300
        // do not.
        boolean success = code >= 200 && code <= 299;
        if (success) {
            Logger.logDebugObject(decodeString("\u4083\u40c6\u9a42\u663f\u8316\uccca\ucba6\u8782\u1b4a\u28e4\u6fa2\ue394\uf753").intern(), decodeString("\uc009\uc05d\u3181\u62a5\u69e6\u6717\ucf3c\u6d3c\u9bc0\u8301\u6b34\u097a\u77d9\u3f1c\u0769\ud57b\ud3d0\u5b15\ua324\u7124\uafc8\uf72f\u7f15\u1d53\u0be4\u1333\u1b14\ub950").intern(), outerUpload.array);
        } else if (code == 403) {
            // Iteration holds the listener's monitor, which excludes only other code that
            // synchronizes on the same object.
            synchronized (outerUpload.eventListener) {
                for (Action actionRequest : outerUpload.eventListener.forbiddenActions) {
                    // Each action gets its own task, and the tasks run later on the UI thread,
                    // after this lock is released.
                    ThreadHelper.runOnUiThread(new RetryRequestTask(this, actionRequest));
                }
            }
        } else {
            Logger.logDebugForced(decodeString("\u4083\u40c6\u9a42\u663f\u8316\uccca\ucba6\u8782\u1b4a\u28e4\u6fa2\ue394\uf753").intern(), decodeString("\u7e76\u7e23\u97e5\u9f06\u3edb\uc16b\u3296\u3a4e\u25ba\u2577\u96d2\u5e5b\uc9b6\u996d\ufa9f\u8242\u6dae\ufd67\u5ec2\u264e\u11aa\u514f\u82b2\u4a21\ub5b3\ub567\ue686\uee59\u59d3\ue958\u4abe\u1270\ufd9f\u4d56\uaeb1\ub639").intern() + code + decodeString("\u04d9\u04e3\u1fe5\u57e0\ub39a\u493b").intern() + message);
        }
        // Records are deleted only on success; on any other status they stay in the store.
        if (success) {
            // The list is raw, so each element is cast to PendingEvent here, and any other element
            // type throws ClassCastException.
            for (PendingEvent event : (List<PendingEvent>) outerUpload.list) {
                outerUpload.eventListener.store.deleteItem(event.getRecord());
            }
            ThreadHelper.runOnUiThread(new NotifySuccessTask(this, response));
        } else {
            ThreadHelper.runOnUiThread(new ErrorLogTask(this, response, code, message));
        }
    }

    @Override
    public void onFailure(HttpResponse response, String errorMessage) {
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
        // This uses the same shuffle-and-XOR scheme as ErrorLogTask with a different seedLong, so
        // the two classes decode the same input differently.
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
