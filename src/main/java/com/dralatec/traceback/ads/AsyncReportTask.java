package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Reports an ad activity's lifecycle step to the connector's scripts a second time, on the connector thread.
 */
final class AsyncReportTask extends SafeRunnable {
    private ActivityAdHandler handler;
    private String method;
    private List params;

    AsyncReportTask(ActivityAdHandler handler, String method, List params) {
        this.handler = handler;
        this.method = method;
        this.params = params;
    }

    @Override
    public final void safeRun() {
        ActivityAdHandler.reportAsync(handler, method, params);
    }
}
