/*
 * Delivers a 2xx response to the upload's callback on the UI thread. ResponseHandler posts it only
 * after deleting every sent record from the store.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class NotifySuccessTask extends SafeRunnable {
    private HttpResponse response;
    private ResponseHandler outer;

    NotifySuccessTask(ResponseHandler handler, HttpResponse response) {
        outer = handler;
        this.response = response;
    }

    @Override
    public void safeRun() {
        outer.outerUpload.callback.onSuccess(response);
    }
}
