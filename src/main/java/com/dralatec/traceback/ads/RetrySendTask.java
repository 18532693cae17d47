/*
 * Retries sending install conversion data while the helper has a listener attached but has not yet
 * reported. It reloads the referrer data from the context on each attempt and reschedules itself
 * after certain failures.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetrySendTask extends SafeRunnable {

    private AttributionHelper owner;
    private Context context;
    private EventSink report;

    RetrySendTask(AttributionHelper owner, Context context, EventSink report) {
        this.owner = owner;
        this.context = context;
        this.report = report;
    }

    @Override
    public final void safeRun() {
        if (AttributionHelper.isListenerAttached(this.owner) && !AttributionHelper.isReported(this.owner)) {
            try {
                AttributionHelper.countRetry(this.owner);
                this.owner.sendInstallConversionData(
                        this.context,
                        AttributionHelper.loadReferrerData(this.context),
                        this.report);
            } catch (Exception e) {
                // Only RuntimeExceptions reschedule, and only while getRetryCount is below 20; any
                // other exception ends the retries silently.
                if (e instanceof RuntimeException && AttributionHelper.getRetryCount(this.owner) < 20) {
                    // The no-argument Handler uses the calling thread's Looper and reruns this
                    // same task after 5000 ms.
                    new Handler().postDelayed(this, 5000);
                }
            }
        }
    }
}
