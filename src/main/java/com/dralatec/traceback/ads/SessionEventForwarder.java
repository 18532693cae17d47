/*
 * Rebroadcasts each reported event as a local SESSION_EVENT through LocalEventManager, using the
 * core's app context; startup attaches it only in debug mode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class SessionEventForwarder implements EventObserver {
    private StartupRunnable owner;

    SessionEventForwarder(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onEventReceived(JSONObject data) {
        LocalEventManager.post(TracebackCore.getAppContext(owner.core), Extras.SESSION_EVENT, data);
    }
}
