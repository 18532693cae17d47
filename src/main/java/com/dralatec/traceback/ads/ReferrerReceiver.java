package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the install referrer broadcast: AttributionCache keeps the referrer and reports it through the
 * attribution EventSink. SdkTrackerManager registers it when it starts the reporters.
 */
final class ReferrerReceiver extends BroadcastReceiver {
    static final String ACTION = "com.android.vending.INSTALL_REFERRER";

    private final EventSink eventSink;

    ReferrerReceiver(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AttributionCache.saveAttributionFromIntent(context.getApplicationContext(), intent);
        new AttributionCache().reportAttribution(context.getApplicationContext(), eventSink);
    }
}
