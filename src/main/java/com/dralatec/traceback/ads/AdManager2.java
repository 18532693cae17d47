package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;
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
 * on the connector thread through the nested tasks, which reach this class through its static methods.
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
        agent.getConnectorHandler().post(new InitializeTask(this, context, onReady));
    }

    void shutdown() {
        for (DralatecConnector connector : startedConnectors) {
            agent.getConnectorHandler().post(new ShutdownConnectorTask(this, connector));
        }
        startedConnectors.clear();
        startedAdapters.clear();
    }

    static DralatecAdsCustomData getCustomData(AdManager2 manager) {
        return manager.customData;
    }

    static Set<NetworkAdapter> getStartedAdapters(AdManager2 manager) {
        return manager.startedAdapters;
    }

    static StatusHub getStatusHub(AdManager2 manager) {
        return manager.statusHub;
    }

    static String getVersionName(AdManager2 manager) {
        return manager.versionName;
    }

    static Map<String, String> getErrors(AdManager2 manager) {
        return manager.errors;
    }

    static IAgent getAgent(AdManager2 manager) {
        return manager.agent;
    }

    static Map<String, JSONObject> getStatuses(AdManager2 manager) {
        return manager.statuses;
    }

    /** @return whether a config rule named as the network matches the app's version: the network is disabled */
    static boolean isDisabled(AdManager2 manager, String network) {
        FilterRule rule = manager.rules.get(network);
        return rule != null && rule.matches(manager.versionName);
    }

    /** The status of a network that the rules disabled. */
    static void skipDisabled(AdManager2 manager, String network, JSONObject status) throws JSONException {
        status.put("enabled", false);
        ThreadHelper.runOnUiThread(new StartEventTask(manager.statusHub, network, EntryKind.SKIPPED));
    }

    static List<DralatecConnector> getStartedConnectors(AdManager2 manager) {
        return manager.startedConnectors;
    }

    /** @return the status of a connector being started */
    static JSONObject newStatus(DralatecConnector connector) {
        JSONObject status = new JSONObject();
        try {
            status.put("connector", connector.getName()).put("version", connector.getVersion())
                    .put("sdkVersion", connector.getSdkVersion());
        } catch (JSONException ignored) {
        }
        return status;
    }

    static void setRules(AdManager2 manager, Map<String, FilterRule> rules) {
        manager.rules = rules;
    }

    /** @return whether the connectors wait for the remote config */
    static boolean loadsConnectorsAfterConfig(AdManager2 manager) {
        return manager.loadConnectorsAfterConfig;
    }

    /**
     * Registers each network present with the StatusHub, checks it against the rules, then runs the ReadyTask chain.
     */
    static void startNetworks(AdManager2 manager, Context context, List<String> names, Runnable onReady) {
        for (String name : names) {
            List<NetworkAdapter> providers = ClassRegistry.getProviders(name);
            if (!providers.isEmpty()) {
                manager.statusHub.register(name);
                manager.agent.getConnectorHandler().post(new RecordSaveTask(manager, name, context, manager.versionName,
                        providers));
            }
        }
        manager.agent.getConnectorHandler().post(new ReadyTask(manager, onReady));
    }

    /** A new config: the connectors of the networks that its rules now disable stop. */
    static void stopDisabledConnectors(AdManager2 manager) {
        for (DralatecConnector connector : manager.startedConnectors) {
            if (isDisabled(manager, connector.getKey())) {
                manager.startedConnectors.remove(connector);
                manager.agent.getConnectorHandler().post(new ShutdownConnectorTask(manager, connector));
            }
        }
    }

    static void postLoadConnectors(AdManager2 manager, Context context, String version, String network, List adapters) {
        manager.agent.getConnectorHandler().post(new LoadConnectorsTask(manager, network, context, version, adapters));
    }

    /** Builds each adapter's bridge and gets its connector: from the cache, else from the backend. */
    static void loadConnectors(AdManager2 manager, Context context, String version, String network, List adapters)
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
                manager.agent.getConnectorHandler().post(new CachedConnectorTask(manager, context, cached, bridge,
                        network, credentials.getPartOne(), adapter));
            } else {
                manager.resourceLoader.load(credentials, new ConnectorLoadCallback(manager, context, bridge, network,
                        credentials.getPartOne(), adapter));
            }
        }
    }

    /** @return whether the connector's status for the installed SDK version lets it start */
    static boolean canStart(DralatecConnector connector, String status) {
        return status != null;
    }

    static AdConnector createConnector(AdManager2 manager, Context context, String json, AbstractBridge bridge)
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

    static void postPrepareConnector(AdManager2 manager, Context context, String network, String label,
            NetworkAdapter adapter, AdConnector connector, boolean cached, AbstractBridge bridge) {
        manager.agent.getConnectorHandler().post(new PrepareConnectorTask(manager, connector, adapter, network, cached,
                label, bridge, context));
    }

    /** @return whether the connector knows the installed version of its network's SDK */
    static boolean knowsSdkVersion(AdConnector connector) {
        return connector.getSdkVersionStatus() != null;
    }

    static void postStartConnector(AdManager2 manager, AdConnector connector, String label) {
        manager.agent.getConnectorHandler().post(new PurchaseTask(manager, connector, connector.getKey(), label));
    }

    static final class InitializeTask extends SafeRunnable {
        final AdManager2 manager;
        final Context context;
        final Runnable runnable;

        InitializeTask(final AdManager2 manager, final Context context, final Runnable runnable) {
            super();
            this.manager = manager;
            this.context = context;
            this.runnable = runnable;
        }

        @Override
        public final void safeRun() {
            AdManager2.setRules(InitializeTask.this.manager, AppInfo.getInstance().getRules());
            if (AdManager2.loadsConnectorsAfterConfig(InitializeTask.this.manager)) {
                AppInfo.getInstance().addPending(new Cancellable() {
                    @Override
                    public final void onConfigReady() {
                        AdManager2.startNetworks(InitializeTask.this.manager, context, ClassRegistry.getNames(), runnable);
                    }
                });
            }
            else {
                AdManager2.startNetworks(InitializeTask.this.manager, this.context, ClassRegistry.getNames(), this.runnable);
            }
            AppInfo.getInstance().addListener(new RulesListener(this));
        }
    }

    static final class RulesListener implements Cancellable {
        private static short[] encodedShorts;
        // Control-flow counters.
        private static int branchState;
        private static int branchSeed = 1;
        private static byte[] encodedBytes = {-80, 1, 3, -5, 17, -2, -9, 0, -1, 44, 0, 0, 0, 0, 0, 0, -35, 5, 8, -6, 6, 65, -68, -1, -6, 8, -2, -3, 5, 67, -69, -13, 17, 65, -83, 1, 3, -5, 17, -2, -9, 0, -1, 12, 67, -69, -3, -12, 84, -26, -45, -2, 3, -8, -1, 12, 67, -87, 18, -9, 78, -65, 65, -68, -1, -15, 17, -2, -15, 15, 33};
        private static int charBase = -958929135;
        private static int lengthBias = 90;
        private static int baseIndex = 869097760;
        private InitializeTask parent;

        RulesListener(final InitializeTask parent) {
            this.parent = parent;
        }

        @Override
        public final void onConfigReady() {
            int step = branchState + 61;
            branchSeed = step % 128;
            int parity = step % 2;
            AdManager2.setRules(this.parent.manager, AppInfo.getInstance().getRules());
            Logger.logDebugForced(decrypt((byte) 0, -869097760, -91, (short) 0, 958929202).intern(), decrypt((byte) 0, -869097744, -91, (short) 0, 958929203).intern());
            AdManager2.stopDisabledConnectors(this.parent.manager);
            int exitStep = branchState + 11;
            branchSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 2 : 51) != 2) {
                return;
            }
            try {
                ((RulesListener) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decrypt(final byte mask, final int index, final int lengthSeed, final short shift, final int charSeed) {
            final StringBuilder sb = new StringBuilder();
            int length = lengthSeed + lengthBias;
            int fromTable;
            if (length == -1) {
                int step = branchState + 125;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    length = (byte) (bytes[baseIndex + index] + lengthBias);
                } else {
                    length = (short) (encodedShorts[baseIndex + index] + lengthBias);
                }
            }
            if (length > 0) {
                int step = branchSeed + 89;
                branchState = step % 128;
                int parity = step % 2;
                int position = index + length - 2 + baseIndex + (fromTable != 0 ? 1 : 0);
                char current = (char) (charSeed + charBase);
                sb.append(current);
                for (int i = 1; (i < length ? 1 : 0) != 0; i++) {
                    int loopStep = branchSeed + 99;
                    branchState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int next;
                    int delta;
                    if ((encodedBytes != null ? 0 : 1) != 1) {
                        int tableStep = branchState + 27;
                        branchSeed = tableStep % 128;
                        if ((tableStep % 2 == 0 ? 65 : 93) != 65) {
                            byte[] bytes = encodedBytes;
                            next = position - 1;
                            delta = (byte) (bytes[position] + shift) ^ mask;
                        } else {
                            byte[] bytes = encodedBytes;
                            next = position + 87;
                            delta = (byte) (bytes[position] / shift) | mask;
                        }
                    } else {
                        short[] shorts = encodedShorts;
                        next = position - 1;
                        delta = (short) (shorts[position] + shift) ^ mask;
                    }
                    current += delta;
                    position = next;
                    sb.append(current);
                }
            }
            return sb.toString();
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    static final class ReadyTask extends SafeRunnable {
        final AdManager2 manager;
        final Runnable runnable;

        ReadyTask(final AdManager2 manager, final Runnable runnable) {
            super();
            this.manager = manager;
            this.runnable = runnable;
        }

        @Override
        public final void safeRun() {
            ThreadHelper.postToBackground(new ReadyBackgroundStep(this));
        }
    }

    static final class ReadyBackgroundStep extends SafeRunnable {
        final ReadyTask task;

        ReadyBackgroundStep(final ReadyTask task) {
            super();
            this.task = task;
        }

        @Override
        public final void safeRun() {
            ThreadHelper.postToUiThread(new ReadyMainThreadStep(this));
        }
    }

    static final class ReadyMainThreadStep extends SafeRunnable {
        final ReadyBackgroundStep parent;

        ReadyMainThreadStep(final ReadyBackgroundStep parent) {
            super();
            this.parent = parent;
        }

        @Override
        public final void safeRun() {
            AdManager2.getAgent(this.parent.task.manager).getConnectorHandler().post(new ReadyConnectorStep(this));
        }
    }

    static final class ReadyConnectorStep extends SafeRunnable {
        private ReadyMainThreadStep parent;

        ReadyConnectorStep(final ReadyMainThreadStep parent) {
            super();
            this.parent = parent;
        }

        @Override
        public final void safeRun() {
            ThreadHelper.postToUiThread(this.parent.parent.task.runnable);
        }
    }

    static final class LoadConnectorsTask extends SafeRunnable {
        // Control-flow counters.
        private static int branchSeed = 1;
        private static int branchState;
        // Cipher key parts.
        private static char key2 = '\ufa54';
        private static char key0 = '\ua7ba';
        private static char key1 = '\u9e7d';
        private static char key3 = '\u235d';
        private String version;
        private AdManager2 manager;
        private List adapters;
        private String network;
        private Context context;

        LoadConnectorsTask(final AdManager2 manager, final String network, final Context context, final String version, final List adapters) {
            super();
            this.manager = manager;
            this.network = network;
            this.context = context;
            this.version = version;
            this.adapters = adapters;
        }

        @Override
        public final void safeRun() {
            Logger.logDebugForced(decrypt("\ub0b7\uf5b9\ub248\u06bf\u2878\u299e\u398f\ua071\u1f3b\udbf1").intern(), new StringBuilder().append(decrypt("\u7a6a\uf96a\u379d\ud87e\u975d\u6369\u29fc\uc2ea\u6066\uf60b\ue1a3\u09ff\ub0f6\u5b49\ub7f4\u35b1\u8973\u68f3\u3485\u0cc2\u9c1e\u009b\uae5e\u95b7\u7fe7\u8a67\u357a\u9941").intern()).append(this.network).toString());
            try {
                AdManager2.loadConnectors(this.manager, this.context, this.version, this.network, this.adapters);
            }
            catch (Throwable t) {
                ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.getStatusHub(this.manager), this.network, EntryStage.FAILED));
                AdManager2.getErrors(this.manager).put(this.network, ErrorReporter.buildReport(t).toString());
                ErrorReporter.report(decrypt("\ub0b7\uf5b9\ub248\u06bf\u2878\u299e\u398f\ua071\u1f3b\udbf1").intern(), new StringBuilder().append(decrypt("\udda7\uf752\u8ce5\u7b0b\ucdab\u6a3a\u2920\ubaf0\ucd7f\u2cec\u687a\u2edd\u379d\ud87e\u2920\ubaf0\ud67e\u8f56\udd77\ua44e\uf82f\u31b4\u3d3a\ue6c0\u612f\uaecf\ucd7f\u2cec\u70e0\u6102\u7fe7\u8a67\u357a\u9941").intern()).append(this.network).toString(), t, true, true, true);
                return;
            }
            int step = branchState + 115;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 3 : 26) != 26) {
                try {
                    final int trap = 15 / 0;
                    return;
                }
                catch (Throwable t) {
                    throw t;
                }
            }
        }

        // Decodes an obfuscated string constant; the first decoded char holds the length.
        private static String decrypt(String encryptedText) {
            Object source = encryptedText;
            if ((encryptedText != null ? 0 : 1) != 1) {
                int step = branchSeed + 47;
                branchState = step % 128;
                if (step % 2 != 0) {
                    source = encryptedText.toCharArray();
                    try {
                        final int length = ((Object[]) null).length;
                    }
                    catch (Throwable t) {
                        throw t;
                    }
                }
                else {
                    source = encryptedText.toCharArray();
                }
            }
            final char[] chars = (char[]) source;
            final char[] value = new char[chars.length];
            final char[] block = new char[2];
            for (int i = 0; (i < chars.length ? 0 : 1) == 0; i += 2) {
                int step = branchState + 47;
                branchSeed = step % 128;
                int parity = step % 2;
                block[0] = chars[i];
                int next = i + 1;
                block[1] = chars[next];
                XteaCipher.decipher(block, key0, key1, key2, key3);
                value[i] = block[0];
                value[next] = block[1];
            }
            char length = value[0];
            return new String(value, 1, length);
        }
    }

    static final class CachedConnectorTask extends SafeRunnable {
        private AdManager2 manager;
        private Context context;
        private String json;
        private AbstractBridge bridge;
        private String network;
        private String label;
        private NetworkAdapter adapter;

        CachedConnectorTask(final AdManager2 manager, final Context context, final String json, final AbstractBridge bridge, final String network, final String label, final NetworkAdapter adapter) {
            super();
            this.manager = manager;
            this.context = context;
            this.json = json;
            this.bridge = bridge;
            this.network = network;
            this.label = label;
            this.adapter = adapter;
        }

        @Override
        public final void safeRun() throws Exception {
            final AdConnector connector = AdManager2.createConnector(this.manager, this.context, this.json, this.bridge);
            AdManager2.postPrepareConnector(this.manager, this.context, this.network, this.label, this.adapter, connector, true, this.bridge);
        }
    }

    static final class PrepareConnectorTask extends SafeRunnable {
        // Key parts mixed into every decoded character.
        private static char keyChar = '\u95dd';
        // Control-flow counters.
        private static int branchSeed = 1;
        private static int branchState;
        private static long keyLong;
        private static int keyInt;
        final AdConnector connector;
        private NetworkAdapter adapter;
        private String network;
        private boolean cached;
        private String label;
        private AbstractBridge bridge;
        private Context context;
        final AdManager2 manager;

        PrepareConnectorTask(final AdManager2 manager, final AdConnector connector, final NetworkAdapter adapter, final String network, final boolean cached, final String label, final AbstractBridge bridge, final Context context) {
            super();
            this.manager = manager;
            this.connector = connector;
            this.adapter = adapter;
            this.network = network;
            this.cached = cached;
            this.label = label;
            this.bridge = bridge;
            this.context = context;
        }

        @Override
        public final void safeRun() {
            if (this.connector != null && !AdManager2.getStartedAdapters(this.manager).contains(this.adapter)) {
                ThreadHelper.runOnUiThread(new TriggerTask(AdManager2.getStatusHub(this.manager), this.network, this.connector, this.cached));
                if (AdManager2.knowsSdkVersion(this.connector)) {
                    String tag = decrypt(0, "\ueda8\u74be\uf6fb\u2174\u2826\u5820\ua277\uf78c\u66fd", "\u74cf\u904d\uc8fd\u7834", '\u07e9', "\0\0\0\0").intern();
                    StringBuilder message = new StringBuilder().append(decrypt(712204775, "\ua413\ub761\uaf78\u969e\u8d2e\u08f4\ufc19\u5851\u06bb\u40f8\ucda5\u858d\u7775\ue2db\ub73b\u4905\u2589\ubf50\ua7fd\ue06c\u3430\ub129\u14bf", "\u74ab\u8301\u975e\u319d", '\u3afd', "\0\0\0\0").intern()).append(this.label).append(decrypt(0, "\uef36\u7dcd", "\u3045\ucecc\u840c\u7acb", '\u421b', "\0\0\0\0").intern());
                    String suffix;
                    if (this.cached) {
                        int step = branchState + 31;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            suffix = decrypt(0, "\ua517\ub4e8\u458e\ubbaf\uf2ea\uc8e1\u687d", "\ua23f\u9e2c\ucc00\u30a9", '\0', "\0\0\0\0").intern();
                        } else {
                            suffix = decrypt(0, "\ub0f2\u7830\ue2a9\ue4ab\u806b\uc943\u9c3a", "\u1918\u7353\u4eab\u254c", '\0', "\0\0\0\0").intern();
                        }
                    } else {
                        suffix = decrypt(585582456, "\u273c\ua1ff\uf6db\ufe03\uba69\ue1fc\uce29\u7df3\u38c9\ub366\uc724", "\u1836\u8ae7\ud044\ub285", '\0', "\0\0\0\0").intern();
                    }
                    TraceLogger.logInfo(tag, message.append(suffix).toString());
                    this.bridge.registerHandlers();
                    this.connector.setAdsCustomData(AdManager2.getCustomData(this.manager));
                    if (!TracebackCore.getInstance().isShutDown()) {
                        AdManager2.postStartConnector(this.manager, this.connector, this.label);
                        if (AdManager2.isDisabled(this.manager, this.connector.getNetwork())) {
                            return;
                        }
                        AdManager2.getStartedAdapters(this.manager).add(this.adapter);
                    }
                }
                else {
                    ThreadHelper.runOnUiThread(new MarkSentTask(this));
                    int step = branchSeed + 23;
                    branchState = step % 128;
                    int parity = step % 2;
                }
            }
        }

        // Decodes an obfuscated string constant.
        private static String decrypt(final int offset, String data, String key, final char keyMask, final String state) {
            int step = branchSeed + 71;
            branchState = step % 128;
            int parity = step % 2;
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            char[] keyChars = (char[]) ((key != null ? 92 : 27) == 92 ? key.toCharArray() : key);
            int index = 0;
            char[] dataChars = (char[]) ((data != null ? 0 : 1) != 1 ? data.toCharArray() : data);
            char[] mixKey = keyChars.clone();
            char[] mixState = stateChars.clone();
            mixKey[0] = (char) (keyMask ^ mixKey[0]);
            mixState[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (; (index < length ? 27 : 70) == 27; index++) {
                CharMixer.mixBlock(mixKey, mixState, index);
                result[index] = (char) (int) (dataChars[index] ^ mixKey[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            String text = new String(result);
            int exitStep = branchSeed + 81;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
            return text;
        }
    }

    static final class ShutdownConnectorTask extends SafeRunnable {
        private DralatecConnector connector;
        private AdManager2 manager;

        ShutdownConnectorTask(final AdManager2 manager, final DralatecConnector connector) {
            super();
            this.manager = manager;
            this.connector = connector;
        }

        @Override
        public final void safeRun() {
            this.connector.shutdown();
        }
    }
}
