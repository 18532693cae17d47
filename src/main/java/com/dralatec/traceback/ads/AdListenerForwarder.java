/*
 * Relays ad display and close events from the ad manager to whatever AdListener the core currently
 * holds. The listener is looked up on every event, so one registered after startup still receives
 * later events; with none set, events are dropped.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdListenerForwarder implements AdListener {
    private StartupRunnable owner;

    AdListenerForwarder(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void adDisplayed(String campaignId, Advertising.AdType adType) {
        if (TracebackCore.getAdListener(owner.core) != null) {
            TracebackCore.getAdListener(owner.core).adDisplayed(campaignId, adType);
        }
    }

    @Override
    public final void adClosed(String campaignId, Advertising.AdType adType) {
        if (TracebackCore.getAdListener(owner.core) != null) {
            TracebackCore.getAdListener(owner.core).adClosed(campaignId, adType);
        }
    }
}
