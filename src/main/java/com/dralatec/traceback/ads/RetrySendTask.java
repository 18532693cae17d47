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
        if (AttributionHelper.access$4500(this.owner) && !AttributionHelper.access$4400(this.owner)) {
            try {
                AttributionHelper.access$4700(this.owner);
                AttributionHelper.access$7000(this.owner,
                        this.context,
                        AttributionHelper.access$6900(this.context),
                        this.report);
            } catch (Exception e) {
                if (e instanceof RuntimeException && AttributionHelper.access$4300(this.owner) < 20) {
                    new Handler().postDelayed(this, 5000);
                }
            }
        }
    }
}
