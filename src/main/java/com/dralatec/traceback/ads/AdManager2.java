package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.EventTypes.EntryKind;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the ad networks the app carries, loads and starts their connectors, and sends the ad events. The work runs
 * on the connector thread through the inner tasks AdManager2$N, which reach this class through its access$ methods.
 */
final class AdManager2 {
    private final ResourceLoader resourceLoader;
    private final String versionName;
    private final StatusHub statusHub;
    private final boolean loadConnectorsAfterConfig;
    private final IAgent agent;
    private final List<AdListener> adListeners = new CopyOnWriteArrayList<AdListener>();
    private final AdEventHandler adEventSender;
    private final ScriptFunctionDispatcher functions = new ScriptFunctionDispatcher();
    private final Set<NetworkAdapter> startedAdapters = Collections.synchronizedSet(new HashSet<NetworkAdapter>());
    private final Map<String, JSONObject> statuses = new ConcurrentHashMap<String, JSONObject>();
    private final Map<String, String> errors = new ConcurrentHashMap<String, String>();
    private final List<DralatecConnector> startedConnectors = new CopyOnWriteArrayList<DralatecConnector>();
    private Map<String, FilterRule> rules = new HashMap<String, FilterRule>();
    private DralatecAdsCustomData customData;

    AdManager2(Context context, ResourceLoader resourceLoader, EventListener eventListener, boolean validateVersions,
            String versionName, boolean loadConnectorsAfterConfig, StatusHub statusHub) {
        this.resourceLoader = resourceLoader;
        this.versionName = versionName;
        this.statusHub = statusHub;
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
        this.adEventSender = new AdEventHandler(eventListener, adListeners);
        this.agent = new DralatecAgent(adEventSender);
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

    /** Finds the networks and starts their connectors, then runs {@code onReady} on the main thread. */
    void initialize(Context context, Runnable onReady) {
        agent.getConnectorHandler().post(new AdManager2$6(this, context, onReady));
    }

    void shutdown() {
        for (DralatecConnector connector : startedConnectors) {
            agent.getConnectorHandler().post(new AdManager2$5(this, connector));
        }
        startedConnectors.clear();
        startedAdapters.clear();
    }

    static DralatecAdsCustomData access$4300(AdManager2 manager) {
        return manager.customData;
    }

    static Set<NetworkAdapter> access$4400(AdManager2 manager) {
        return manager.startedAdapters;
    }

    static StatusHub access$4500(AdManager2 manager) {
        return manager.statusHub;
    }

    static String access$4600(AdManager2 manager) {
        return manager.versionName;
    }

    static Map<String, String> access$4700(AdManager2 manager) {
        return manager.errors;
    }

    static IAgent access$4900(AdManager2 manager) {
        return manager.agent;
    }

    static Map<String, JSONObject> access$6800(AdManager2 manager) {
        return manager.statuses;
    }

    /** @return whether a config rule named as the network matches the app's version: the network is disabled */
    static boolean access$6900(AdManager2 manager, String network) {
        FilterRule rule = manager.rules.get(network);
        return rule != null && rule.matches(manager.versionName);
    }

    /** The status of a network that the rules disabled. */
    static void access$7100(AdManager2 manager, String network, JSONObject status) throws JSONException {
        status.put("enabled", false);
        ThreadHelper.runOnUiThread(new StartEventTask(manager.statusHub, network, EntryKind.SKIPPED));
    }

    static List<DralatecConnector> access$7200(AdManager2 manager) {
        return manager.startedConnectors;
    }

    /** @return the status of a connector being started */
    static JSONObject access$7300(DralatecConnector connector) {
        JSONObject status = new JSONObject();
        try {
            status.put("connector", connector.getName()).put("version", connector.getVersion())
                    .put("sdkVersion", connector.getUserId());
        } catch (JSONException ignored) {
        }
        return status;
    }

    static void access$7400(AdManager2 manager, Map<String, FilterRule> rules) {
        manager.rules = rules;
    }

    /** @return whether the connectors wait for the remote config */
    static boolean access$7500(AdManager2 manager) {
        return manager.loadConnectorsAfterConfig;
    }

    /** Registers each network present with the StatusHub, checks it against the rules, then runs the $7 chain. */
    static void access$7700(AdManager2 manager, Context context, List<String> names, Runnable onReady) {
        for (String name : names) {
            List<NetworkAdapter> providers = ClassRegistry.getProviders(name);
            if (!providers.isEmpty()) {
                manager.statusHub.register(name);
                manager.agent.getConnectorHandler().post(new RecordSaveTask(manager, name, context, manager.versionName,
                        providers));
            }
        }
        manager.agent.getConnectorHandler().post(new AdManager2$7(manager, onReady));
    }

    /** A new config: the connectors of the networks that its rules now disable stop. */
    static void access$7800(AdManager2 manager) {
        for (DralatecConnector connector : manager.startedConnectors) {
            if (access$6900(manager, connector.getKey())) {
                manager.startedConnectors.remove(connector);
                manager.agent.getConnectorHandler().post(new AdManager2$5(manager, connector));
            }
        }
    }

    static void access$7900(AdManager2 manager, Context context, String version, String network, List adapters) {
        manager.agent.getConnectorHandler().post(new AdManager2$8(manager, network, context, version, adapters));
    }

    /** Builds each adapter's bridge and gets its connector: from the cache, else from the backend. */
    static void access$8000(AdManager2 manager, Context context, String version, String network, List adapters)
            throws Exception {
        for (Object entry : adapters) {
            NetworkAdapter adapter = (NetworkAdapter) entry;
            SignatureBuilder credentials = adapter.getCredentials();
            AbstractBridge bridge = adapter.createBridge(manager.agent);
            if (credentials == null || bridge == null) {
                ThreadHelper.runOnUiThread(new EndEventTask(manager.statusHub, network, EntryStage.UNSUPPORTED));
                continue;
            }
            String cached = manager.resourceLoader.getCached(credentials);
            if (cached != null) {
                manager.agent.getConnectorHandler().post(new AdManager2$4(manager, context, cached, bridge, network,
                        credentials.getPartThree(), adapter));
            } else {
                manager.resourceLoader.load(credentials, new ConnectorLoadCallback(manager, context, bridge, network,
                        credentials.getPartThree(), adapter));
            }
        }
    }

    /** @return whether the connector's status for the installed SDK version lets it start */
    static boolean access$8100(DralatecConnector connector, String status) {
        return status != null;
    }

    static AdConnector access$8200(AdManager2 manager, Context context, String json, AbstractBridge bridge)
            throws JSONException {
        AdConnector connector = new AdConnector(context, new JsonDescriptor(new JSONObject(json)), manager.agent,
                manager.functions, bridge);
        JSONObject remoteConfig = AppInfo.getInstance().getNotificationSettings().getResponse()
                .optJSONObject(connector.getKey());
        if (remoteConfig != null) {
            connector.setRemoteConfig(remoteConfig);
        }
        return connector;
    }

    static void access$8300(AdManager2 manager, Context context, String network, String label, NetworkAdapter adapter,
            AdConnector connector, boolean cached, AbstractBridge bridge) {
        manager.agent.getConnectorHandler().post(new AdManager2$3(manager, connector, adapter, network, cached, label,
                bridge, context));
    }

    /** @return whether the connector knows the installed version of its network's SDK */
    static boolean access$8400(AdConnector connector) {
        return connector.getDecodedKey() != null;
    }

    static void access$8500(AdManager2 manager, AdConnector connector, String label) {
        manager.agent.getConnectorHandler().post(new PurchaseTask(manager, connector, connector.getKey(), label));
    }
}
