package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the ad networks the app carries, loads and starts their connectors, and sends the ad events.
 */
final class AdManager2 {
    private final Context context;
    private final ResourceLoader resourceLoader;
    private final EventListener eventListener;
    private final boolean validateVersions;
    private final String versionName;
    private final boolean sandboxed;
    private final StatusHub statusHub;
    private final IAgent agent = new DralatecAgent();
    private final List<AdListener> adListeners = new ArrayList<AdListener>();
    private final AdEventHandler adEventSender;
    private DralatecAdsCustomData customData;

    AdManager2(Context context, ResourceLoader resourceLoader, EventListener eventListener, boolean validateVersions,
            String versionName, boolean sandboxed, StatusHub statusHub) {
        this.context = context;
        this.resourceLoader = resourceLoader;
        this.eventListener = eventListener;
        this.validateVersions = validateVersions;
        this.versionName = versionName;
        this.sandboxed = sandboxed;
        this.statusHub = statusHub;
        this.adEventSender = new AdEventHandler(eventListener, adListeners);
    }

    static IAgent access$4900(AdManager2 manager) {
        return manager.agent;
    }

    void addAdListener(AdListener listener) {
        adListeners.add(listener);
    }

    void addConnectorStatusListener(ConnectorStatusListener listener) {
        statusHub.setListener(listener);
    }

    void setCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
    }

    AdEventHandler getAdEventSender() {
        return adEventSender;
    }

    /** Runs {@code onReady} on the main thread once the connectors of the networks found are handled. */
    void initialize(Context context, Runnable onReady) {
        agent.getConnectorHandler().post(new AdManager2$7(this, onReady));
    }

    void shutdown() {
    }
}
