/*
 * Passes connector status reports (campaign id, status, reason) from the ad manager to the core's
 * current ConnectorStatusListener, fetched at each report; reports that arrive while no listener
 * is set are discarded.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private StartupRunnable owner;

    ConnectorStatusForwarder(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onStatusReceived(String campaignId, String status, String reason) {
        if (TracebackCore.getConnectorListener(owner.core) != null) {
            TracebackCore.getConnectorListener(owner.core).onStatusReceived(campaignId, status, reason);
        }
    }
}
