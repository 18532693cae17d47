/*
 * Reruns one queued Action when it is posted. ResponseHandler creates one for each forbidden
 * action after a 403 response.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryRequestTask extends SafeRunnable {
    private Action pendingRequest;
    private ResponseHandler outer;

    RetryRequestTask(ResponseHandler handler, Action request) {
        outer = handler;
        pendingRequest = request;
    }

    @Override
    public void safeRun() {
        pendingRequest.run();
    }
}
