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
        if (TracebackCore.access$7200(owner.core) != null) {
            TracebackCore.access$7200(owner.core).adDisplayed(campaignId, adType);
        }
    }

    @Override
    public final void adClosed(String campaignId, Advertising.AdType adType) {
        if (TracebackCore.access$7200(owner.core) != null) {
            TracebackCore.access$7200(owner.core).adClosed(campaignId, adType);
        }
    }
}
