/*
 * Defers attaching the conversion listener: when run, it hands the stored context and event sink
 * to the owning helper's attachConversionListener.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class DeferredSendTask extends SafeRunnable {

    private AttributionHelper owner;
    private Context context;
    private EventSink report;

    DeferredSendTask(AttributionHelper owner, Context context, EventSink report) {
        this.owner = owner;
        this.context = context;
        this.report = report;
    }

    @Override
    public final void safeRun() {
        // Delegates wholly to the owner, so this task keeps no state beyond the three references
        // it was built with.
        this.owner.attachConversionListener(this.context, this.report);
    }
}
