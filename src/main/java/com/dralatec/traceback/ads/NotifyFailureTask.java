/*
 * Passes a transport failure, the response and its error message, to the upload's callback.
 * ResponseHandler.onFailure posts it through ThreadHelper.runOnUiThread, so the callback runs
 * there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class NotifyFailureTask extends SafeRunnable {
    private HttpResponse response;
    private String errorMessage;
    private ResponseHandler outer;

    NotifyFailureTask(ResponseHandler handler, HttpResponse response, String errorMessage) {
        outer = handler;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    @Override
    public void safeRun() {
        outer.outerUpload.callback.onFailure(response, errorMessage);
    }
}
