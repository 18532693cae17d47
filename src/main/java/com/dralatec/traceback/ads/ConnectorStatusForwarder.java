package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private StartupRunnable owner;

    ConnectorStatusForwarder(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onStatusReceived(String campaignId, String status, String reason) {
        if (TracebackCore.access$7000(owner.core) != null) {
            TracebackCore.access$7000(owner.core).onStatusReceived(campaignId, status, reason);
        }
    }
}
