package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TracebackCore extends DralatecTraceback {

    boolean initialized = false;

    Context appContext;

    // Set once the SDK has been shut down.
    private boolean shutDown = false;

    // Whether the SDK runs in test mode.
    private boolean testMode = false;

    // Debug mode: every log line is printed and the events are posted as local events too.
    private boolean debugMode = false;

    // Sub services of the traceback SDK.
    ResourceLoader resourceLoader;
    EventListener eventListener;
    AdManager2 adManager;
    Environment environment;
    KeevaStore keevaStore;
    StringTable extraDataStore;
    SdkTrackerManager trackerManager;

    // Customizable sub services
    AdListener adListener;
    ConnectorStatusListener connectorListener;

    private DralatecLogLevel logLevel;

    DralatecSdkConfigListener sdkConfigListener;

    // Whether the warning that debug logging is on is still to be written
    private boolean debugWarningPending = true;

    DralatecInitListener initListener;

    private ObjectEventTracker crossPromoTracker = null;
    private AdEventTracker videoAdTracker = null;
    private PurchaseTracker purchaseTracker = null;
    private ReportUtils tagManager = null;
    DralatecAdsCustomData adsCustomData;
    // Encapsulating class to keep track of the data relating to the user ID.
    private RequestState userManager;

    private static TracebackCore instance;

    static DralatecSdkConfigListener clearSdkConfigListener(TracebackCore core) {
        core.sdkConfigListener = null;
        return null;
    }

    static boolean isInitialized(TracebackCore core) {
        return core.initialized;
    }

    static DralatecSdkConfigListener getSdkConfigListener(TracebackCore core) {
        return core.sdkConfigListener;
    }

    static DralatecInitListener getInitListener(TracebackCore core) {
        return core.initListener;
    }

    static KeevaStore getKeevaStore(TracebackCore core) {
        return core.keevaStore;
    }

    static SdkTrackerManager getTrackerManager(TracebackCore core) {
        return core.trackerManager;
    }

    static AdManager2 getAdManager(TracebackCore core) {
        return core.adManager;
    }

    static DralatecAdsCustomData getAdsCustomData(TracebackCore core) {
        return core.adsCustomData;
    }

    static ConnectorStatusListener getConnectorListener(TracebackCore core) {
        return core.connectorListener;
    }

    static boolean markInitialized(TracebackCore core) {
        core.initialized = true;
        return true;
    }

    static AdListener getAdListener(TracebackCore core) {
        return core.adListener;
    }

    static EventListener getEventListener(TracebackCore core) {
        return core.eventListener;
    }

    static ResourceLoader getResourceLoader(TracebackCore core) {
        return core.resourceLoader;
    }

    static void shutdown(TracebackCore core) {
        core.stopServices(true);
    }

    static Context getAppContext(TracebackCore core) {
        return core.appContext;
    }

    static RequestState getUserManager(TracebackCore core) {
        return core.getUserManager();
    }

    static ResourceLoader setResourceLoader(TracebackCore core, ResourceLoader resourceLoader) {
        core.resourceLoader = resourceLoader;
        return resourceLoader;
    }

    static EventListener setEventListener(TracebackCore core, EventListener eventListener) {
        core.eventListener = eventListener;
        return eventListener;
    }

    static void setTestMode(TracebackCore core, boolean testMode) {
        core.setTestMode(testMode);
    }

    static SdkTrackerManager setTrackerManager(TracebackCore core, SdkTrackerManager trackerManager) {
        core.trackerManager = trackerManager;
        return trackerManager;
    }

    static Environment getEnvironment(TracebackCore core) {
        return core.environment;
    }

    static Environment setEnvironment(TracebackCore core, Environment environment) {
        core.environment = environment;
        return environment;
    }

    static StringTable getExtraDataStore(TracebackCore core) {
        return core.extraDataStore;
    }

    static KeevaStore setKeevaStore(TracebackCore core, KeevaStore keevaStore) {
        core.keevaStore = keevaStore;
        return keevaStore;
    }

    static void setupSdk(TracebackCore core, Application appContext, Activity activity, String gameKey,
            String userId, boolean isTestMode, boolean collectAdvertisingId, boolean shouldValidateVersions,
            boolean sendAttributionData, boolean loadConnectorsAfterConfig, DralatecLogLevel logLevel) {
        core.setupSdk(appContext, activity, gameKey, userId, false, isTestMode, collectAdvertisingId,
                shouldValidateVersions, sendAttributionData, loadConnectorsAfterConfig, logLevel);
    }

    static void applyUserId(TracebackCore core, Context context, String userId, boolean isForeground) {
        core.applyUserId(context, userId, true, false, isForeground);
    }

    static Context setAppContext(TracebackCore core, Context context) {
        core.appContext = context;
        return context;
    }

    static AdManager2 setAdManager(TracebackCore core, AdManager2 adManager) {
        core.adManager = adManager;
        return adManager;
    }

    static void setLogLevel(TracebackCore core, DralatecLogLevel logLevel) {
        core.setLogLevel(logLevel);
    }

    static boolean isTestMode(TracebackCore core) {
        return core.isTestMode();
    }

    public synchronized static TracebackCore getInstance() {
        if (instance == null) {
            instance = new TracebackCore();
        }
        return instance;
    }

    private TracebackCore() {
        userManager = new RequestState();
        extraDataStore = new StringTable();
    }

    @Override
    public void initialize(Application appContext, String devKey) {
        this.startSdk(appContext, null, devKey, null);
    }

    @Override
    public void initialize(Application appContext, String devKey, DralatecConfig dralatecConfig) {
        this.startSdk(appContext, null, devKey, dralatecConfig);
    }

    @Override
    public void initialize(Activity activity, String gameKey) {
        this.startSdk(activity.getApplication(), activity, gameKey, null);
    }

    @Override
    public void initialize(Activity activity, String gameKey, DralatecConfig dralatecConfig) {
        this.startSdk(activity.getApplication(), activity, gameKey, dralatecConfig);
    }

    private void startSdk(final Application appContext, final Activity activity, final String gameKey, @Nullable DralatecConfig dralatecConfig) {

        if (dralatecConfig == null) {
            dralatecConfig = new DralatecConfig.Builder().build();
        }

        // Setting the listeners before initializing the SDK
        this.initListener = dralatecConfig.getInitListener();
        this.sdkConfigListener = dralatecConfig.getSdkConfigListener();

        String userId = dralatecConfig.getUserId();
        boolean userIdFromAdvertisingId = !dralatecConfig.isUserIdSet();

        setupSdk(appContext, activity, gameKey,
                userId, userIdFromAdvertisingId, dralatecConfig.isTestMode(),
                dralatecConfig.isCollectAdvertisingId(), dralatecConfig.shouldValidateVersions(), dralatecConfig.shouldSendAttributionData(),
                dralatecConfig.shouldLoadConnectorsAfterConfig(), dralatecConfig.getLogLevel());
    }

    private void setupSdk(
            final Application appContext,
            final Activity activity,
            final String gameKey,
            final String userId,
            boolean userIdFromAdvertisingId,
            final boolean isTestMode,
            final boolean collectAdvertisingId,
            final boolean shouldValidateVersions,
            final boolean sendAttributionData,
            final boolean loadConnectorsAfterConfig,
            final DralatecLogLevel logLevel) {
        final String TAG = decodeString(9, '\u78c2', 0).intern();

        if (isShutDown()) {
            Logger.logDebug(TAG, decodeString(48, '\0', 9).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        } else if (initialized) {
            Logger.logDebugForced(TAG, decodeString(39, '\0', 57).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }

        if (userIdFromAdvertisingId && collectAdvertisingId == false) {
            Logger.logDebug(TAG, decodeString(80, '\u9550', 96).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }
        if (TextUtils.isEmpty(userId) && userIdFromAdvertisingId == false) {
            Logger.logDebug(TAG, decodeString(51, '\u72b4', 176).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }
        ActivityTracker.getInstance().init(appContext, activity);
        FrameTicker.getInstance().start();
        TouchTracker.getInstance().register();


        if (userIdFromAdvertisingId) {
            this.getUserManager().setUserIdFromAdvertisingId(userIdFromAdvertisingId);

            this.getGAIDWithFallbackAsync(appContext.getApplicationContext(), new UidReadyCallback() {
                @Override
                public void onUidReady(String advertisingId) {
                    setupSdk(appContext, activity, gameKey, advertisingId, false, isTestMode,
                            collectAdvertisingId,
                            shouldValidateVersions,
                            sendAttributionData,
                            loadConnectorsAfterConfig,
                            logLevel);
                }
            });
            return;
        }

        if (TextUtils.isEmpty(gameKey)) {
            Logger.logDebug(TAG, decodeString(49, '\u0a22', 227).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }

        ThreadHelper.postToBackground(new StartupRunnable(this, logLevel, gameKey, appContext, isTestMode,
                activity, collectAdvertisingId, shouldValidateVersions,
                sendAttributionData, loadConnectorsAfterConfig, userId));
    }

    final synchronized RequestState getUserManager() {
        return this.userManager;
    }

    @Override 
    public synchronized void shutdown() {
        stopServices(true);
    }

    @Override
    public void setUserConsent(boolean userConsent) {
        getUserManager().setUserConsent(userConsent);
    }

    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback callback) {
        Thread thread = new Thread(new UidFetchRunnable(this, context, callback));
        thread.start();
    }

    final synchronized void stopServices(boolean silent) {
        try {
            if (isShutDown()) {
                Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(37, '\ub730', 276).intern());
                return;
            } else if (!initialized) {
                Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(60, '\0', 313).intern());
                return;
            } else {
                if (!silent) {
                    this.eventListener.sendEvent(decodeString(11, '\uec8f', 373).intern(), new JSONObject());
                }
            }

            Logger.logDebugForced(decodeString(9, '\u78c2', 0).intern(), decodeString(38, '\0', 384).intern() + silent);
            this.shutDown = true;

            AppInfo.getInstance().reset();

            ServiceLocator.getInstance(appContext).shutdown();

            // Ad Manager
            this.adManager.shutdown();

            // Environment
            this.environment.stop();
            
            this.eventListener.stop();

        } catch (Exception e) {
            ErrorReporter.report(decodeString(9, '\u78c2', 0).intern(), decodeString(19, '\u8008', 422).intern(), e, true, false, true);
        }
    }

    public final synchronized boolean isShutDown() {
        return this.shutDown;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            if (!isValidUserId(userId)) {
                return;
            }

            boolean hasChanged = !userId.equals(getUserManager().getUserId());
            boolean isForeground = ActivityTracker.getInstance().isAppInForeground();

            if (hasChanged && isForeground) {
                this.eventListener.onUserIdChanged();
            }

            applyUserId(appContext, userId, hasChanged, true, isForeground);
        } catch (Exception e) {
            ErrorReporter.report(decodeString(9, '\u78c2', 0).intern(), decodeString(21, '\0', 441).intern() + userId, e, true, false, true);
        }
    }

    @Override
    public void addExtraUserId(String extraUserId) {
        if (!isValidUserId(extraUserId)) {
            return;
        }

        final String savedKey = getUserManager().getUserId() + decodeString(16, '\u0747', 1500).intern() + extraUserId;

        final String finalExtraUserId = extraUserId;
        keevaStore.getValueAsync(savedKey, new KeevaStore.StringCallback() {
            @Override
            public void onResult(String savedExtraUserId) {
                if (savedExtraUserId == null && keevaStore.getValue(savedKey) == null) {
                    AdRewardHandler.sendEvent(finalExtraUserId, eventListener);
                    keevaStore.putValue(savedKey, finalExtraUserId);
                }
            }
        });
    }

    private boolean isValidUserId(String userId) {
        if (isShutDown()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(52, '\0', 462).intern());
            return false;
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(65, '\0', 514).intern());
            return false;
        } else if (TextUtils.isEmpty(userId)) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(34, '\0', 579).intern());
            return false;
        }
        return true;
    }

    final void applyUserId(final Context appContext, final String userId,
                          boolean hasChanged, boolean sendInit,
                          boolean isForeground) {
        String prevUserId = getUserManager().getUserId();
        getUserManager().setUserId(userId);

        if (userId == null) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(93, '\0', 613).intern());
        } else if (userId.equals(decodeString(17, '\0', 706).intern())) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(40, '\0', 723).intern() + userId + decodeString(77, '\0', 763).intern());
        } else if (!userId.matches(decodeString(17, '\u31fd', 840).intern())) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(15, '\u2c1b', 857).intern() + userId + decodeString(128, '\0', 872).intern());
        } else {
            Logger.logInfo(decodeString(9, '\u78c2', 0).intern(), decodeString(24, '\0', 1000).intern() + userId);
        }

        AppInfo.getInstance().load(appContext, this.getUserManager());

        if (hasChanged) {
            this.adManager.initialize(appContext, new InitTask(this, sendInit, prevUserId, isForeground));
        }
    }

    /**
     * @return True in debug mode.
     */
    public final synchronized boolean isDebugMode() {
        return this.debugMode;
    }

    /**
     * Turns the debug mode on or off; only accepted before the SDK is initialized.
     */
    public final synchronized void setDebugMode(boolean debugMode) {
        if (isShutDown()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(60, '\uebdc', 1143).intern());
        } else if (initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(48, '\u1b81', 1203).intern());
        } else {
            this.debugMode = debugMode;
        }
    }

    private synchronized void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        return this.logLevel;
    }

    private synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    final synchronized boolean isTestMode() {
        return this.testMode;
    }

    /**
     * @return True while the warning that debug logging is on has not been written
     */
    public final synchronized boolean isDebugWarningPending() {
        return this.debugWarningPending;
    }

    /**
     * Sets whether the warning that debug logging is on is still to be written
     */
    public final synchronized void setDebugWarningPending(boolean debugWarningPending) {
        this.debugWarningPending = debugWarningPending;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        if (!isShutDown()) {
            this.adListener = adListener;
            return;
        }
        Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(53, '\u398a', 1288).intern());
    }

    @Override
    public void overrideCountryCode(String region) {
        this.getUserManager().setCountryCode(region);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        if (isShutDown()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(46, '\0', 1341).intern());
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(46, '\0', 1341).intern());
        } else {
            ReportUtils.sendEach(tags, eventListener);
        }
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isShutDown()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(49, '\0', 1387).intern());
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(49, '\0', 1387).intern());
        } else {
            ReportUtils.sendNonEmpty(tags, eventListener);
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String sku, double price, String currency) {
        if (isShutDown()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(64, '\ub881', 1436).intern());
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(64, '\ub881', 1436).intern());
        } else {
            PurchaseTracker.sendPurchase(sku, price, currency, eventListener);
        }
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object id, Advertising.AdType type, String providerName) {
        ObjectEventTracker tracker = getCrossPromoTracker();
        if (tracker != null) {
            tracker.trackObjectEvent(id, type, providerName);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object id, Advertising.AdType type, String providerName) {
        ObjectEventTracker tracker = getCrossPromoTracker();
        if (tracker != null) {
            tracker.trackObjectClicked(id, type, providerName);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object id, Advertising.AdType type, String providerName) {
        ObjectEventTracker tracker = getCrossPromoTracker();
        if (tracker != null) {
            tracker.trackObjectClosed(id, type, providerName);
        }
    }

    private synchronized ObjectEventTracker getCrossPromoTracker() {
        if (crossPromoTracker == null && appContext != null) {
            crossPromoTracker = new ObjectEventTracker(adManager.getAdEventSender());
        }
        return crossPromoTracker;
    }

    public final void addExtraData(String customData) {
        extraDataStore.setBaseUrl(customData);
    }

    public final void removeExtraData(String customData) {
        extraDataStore.setConnectorsUrl(customData);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        this.connectorListener = connectorStatusListener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    @Override
    public void onAdDisplayed(String providerName, Advertising.AdType type, JSONObject extra) {
        if (!canTrackAd(providerName, type)) {
            return;
        }

        getVideoAdTracker().trackAdDisplayed(providerName, type, extra);
    }

    @Override
    public void onAdClicked(String providerName, Advertising.AdType type, JSONObject extra) {

        if (!canTrackAd(providerName, type)) {
            return;
        }

        getVideoAdTracker().trackAdClick(providerName, type, extra);
    }

    @Override
    public void onVideoCompleted(String providerName, Advertising.AdType type, JSONObject extra) {
        if (!canTrackAd(providerName, type)) {
            return;
        }

        getVideoAdTracker().trackVideoCompleted(providerName, type, extra);
    }

    @Override
    public void onAdClosed(String providerName, Advertising.AdType type, JSONObject extra) {
        if (!canTrackAd(providerName, type)) {
            return;
        }

        getVideoAdTracker().trackAdClosed(providerName, type, extra);
    }

    private synchronized AdEventTracker getVideoAdTracker() {
        if (videoAdTracker == null) {
            videoAdTracker = new AdEventTracker(adManager.getAdEventSender());
        }
        return videoAdTracker;
    }

    private boolean canTrackAd(String providerName, Advertising.AdType type) {
        if (isShutDown()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(48, '\u49a1', 1516).intern());
            return false;
        } else if (!initialized) {
            Logger.logDebugForced(decodeString(9, '\u78c2', 0).intern(), decodeString(35, '\0', 1564).intern());
            return false;
        } else if (TextUtils.isEmpty(providerName)) {
            Logger.logDebugForced(decodeString(9, '\u78c2', 0).intern(), decodeString(34, '\0', 1599).intern());
            return false;
        } else if (type == null || type == Advertising.AdType.UNKNOWN) {
            Logger.logDebugForced(decodeString(9, '\u78c2', 0).intern(), decodeString(16, '\0', 1633).intern() + type);
            return false;
        }

        return true;
    }

    static void notifySdkConfigured(TracebackCore core) {
        ThreadHelper.runOnUiThread(new SdkConfiguredTask(core));
    }

    // Moves a stored value from the main store into a separate store.
    static void moveSequenceNumber(TracebackCore core, Context context) {
        String value = core.keevaStore.getValue(decodeString(10, '\0', 1024).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStore(context, decodeString(25, '\0', 1034).intern(), decodeString(24, '\u9824', 1059).intern())
                    .putValue(decodeString(10, '\0', 1024).intern(), value);
            core.keevaStore.removeValue(decodeString(10, '\0', 1024).intern());
        }
    }

    // Moves all matching stored values from the main store into a separate store.
    static void moveAttributionValues(TracebackCore core, Context context) {
        Map values = core.keevaStore.queryMap(KeyFilter.create(decodeString(1, '\0', 1083).intern()));
        if (!values.isEmpty()) {
            KeevaStore targetStore = new KeevaStore(context, decodeString(30, '\u0cb6', 1084).intern(), decodeString(29, '\0', 1114).intern());
            Iterator iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                targetStore.putValue(key, (String) values.get(key));
                core.keevaStore.removeValue(key);
            }
        }
    }

    static void registerBatteryReceiver(TracebackCore core, Context context) {
        context.registerReceiver(new IntentReceiver(core), new IntentFilter(decodeString(37, '\u1502', 1251).intern()));
    }

    static void notifyInitFinished(TracebackCore core, boolean success) {
        ThreadHelper.runOnUiThread(new InitFinishedTask(core, success));
    }

    private static long decodeKey;

    private static char[] decodeTable;

    static {
        initDecodeTable();
        instance = null;
    }
    static String decodeString(int length, char key, int offset) {



        char[] ret = new char[length];
        for (int i=0;;){
            if(i>=length){
                break;
            }else{
                ret[i] = (char) (decodeTable[i+offset]^decodeKey*i^key);
                i++;
            }

        }
        return new String(ret);

    }

    static void initDecodeTable(){
        try {
            decodeTable = new char[1649];
            ByteBuffer bb  = ByteBuffer.wrap("x\u00967\u00dd\u00e6y\u0096\u00e6E\u0013\u00f5\u0081\u00a4-SZ\u0003\u00c1\u0000TO\u0005\u009e\u00bf\u00eeg=\u00e7\u008de\u00dc\u00c5+\u00db{\u001f\u00ca\u00b4\u001a1i\u008f\u00b9o\u0008\u00e1W\u0083\u00a7\u0017\u00f6\u00f0FY\u0095\u00c5\u00e5`4\u00ea\u0083\u00ca\u00d3~\"\u00a2rL\u00c1\u0085\u0011q`\u001e\u00af\u0082\u00ff~N\u00b2\u009e\u0013\u00ed\u00c2=h\u008cZ\u00db\u0094+ z\u00a0\u00ca\\\u0019\u00efim\u00b8\u0011\u0007\u00c2W.\u00a6\u00db\u00f6HE\u00ff\u0095m\u0000TO\u0005\u009e\u00bf\u00eeg=\u00e7\u008de\u00dc\u00c5+\u00db{\u0001\u00ca\u00a6\u001abi\u00ce\u00b9p\u0008\u00fbW\u0093\u00a7\u0002\u00f6\u00b4FD\u0095\u008a\u00e5~4\u00ea\u0083\u0098\u00d3*\"\u00a2rY\u00c1\u00c9\u0011{`\u0005\u00af\u0089\u00ff=N\u00fc\u009e\u0013\u00ed\u00c9=j\u008c\u0014\u00db\u0088+&z\u00a4\u00caJ\u0095\u001e\u00daR\u000b\u00aa{b\u00a8\u0097\u0018\u0014I\u00ac\u00be\u008b\u00eeQ_\u00e1\u008f2\u00fc\u0088,-\u009d\u00aa\u00c2\u00862Tc\u00e9\u00d3\u001b\u0000\u009fp)\u00a1\u00f8\u0016\u0081Fo\u00b7\u00f5\u00e7\u000cT\u00d5\u0084#\u00f5K:\u00cajl\u00db\u00e4\u000b\u0017x\u0099\u00a8.\u0019CN\u00d9\u00bec\u00ef\u00b1_\u0017\u008c\u00af\u00fcx-F\u0092\u00dd\u00c2s3\u0080c\u001c\u00d0\u00a5\u0000'qI\u00a6\u00e2\u0016tG\u00c7\u00b7\u001d\u00e4\u00b2U\u008e\u0085T\u00ca\u00ee:sk\u00d8\u00dbo\u0008\u00a8y\u00c1\u00a9S\u001e\u00a3NC\u00bf\u00b9\u00ef\u0001\\\u00f7\u008d\u00c7\u00fdP\"\u00f0\u0092L\u00c3\u008c3e`\u00a1\u00d1\u00cb\u0001mv\u00eb\u00a6\u0012\u0017\u00ddr\u00fa=\u00b6\u00ecN\u009c\u0086Os\u00ff\u00f0\u00aeHYo\u0009\u00b5\u00b8\u0005h\u00d6\u001bl\u00cb\u00c9zN%b\u00d5\u00b0\u0084\r4\u00ff\u00e7{\u0097\u00cdF\n\u00f1e\u00a1\u009eP\u0017\u0000\u00e9\u00b31c\u00f5\u0012\u008f\u00dd\u0013\u008d\u00cd<\u0011\u00ec\u00e6\u009fzO\u009e\u00fe\u00ba\u00a9sY\u0082\u0008\u0010\u00b8\u00bakF\u001b\u00d2\u00ca\u00a8u\"%\u0092\u00d4i\u0084\u00f17K\u00e7\u00cd\u0096\u00a1A\r\u00f1\u00d0\nvE'\u0094\u009d\u00e4E7\u00f7\u0087s\u00d6\u00dc!\u00f9q!\u00c0\u0092\u0010\u0019c\u00ad\u00b3W\u0002\u00d8]\u00f4\u00ad$\u00fc\u009fLo\u009f\u00fc\u00efL>\u008a\u0089\u00f3\u00d9\u001d(\u0087x~\u00cb\u00a7\u001bDj5\u00a5\u00ab\u00f5[D\u00b7\u0094U\u00e7\u00c97\u000f\u0086;\u00d1\u00a4!\u0018p\u00c4\u00c0x\u0013\u0099cY\u00b2#\r\u00a1]\u001f\u00ac\u00ea\u00fc+O\u00c1\u009fQ\u00ee|\u00b7c\u00f85)\u009fY\u0003\u008a\u00a4:uk\u00d1\u009c\u00bc\u00cc6}\u00c5\u00ad\u0000\u00de\u00fa\u000eJ\u00bf\u00cc\u00e0\u00b5\u00106A\u0084\u00f17\"\u00baRF\u0083\u00d84\u00b3d\u000b\u0095\u009a\u00c5lv\u00ec\u00a6\u0002\u00d7<\u0018\u00b4H\u001c\u00f9\u0082)#Z\u00f4\u008aR;=l\u00b9\u009cJ\u0000TO\u0005\u009e\u00bf\u00eeg=\u00e7\u008de\u00dc\u00c5+\u00db{\u0001\u00ca\u00a6\u001a,i\u0088\u00b9h\u0008\u00a9W\u009f\u00a7\r\u00f6\u00b9FI\u0095\u00c3\u00e5v4\u00e8\u0083\u0098\u00d3$\"\u00aer\\\u00c1\u0085\u0011k`\u001a\u00af\u0098\u00ffuN\u00e6\u009e@\u00ed\u00cf=-\u008c\u0013\u00db\u0093+tz\u00a2\u00caO\u0019\u00f5i/\u00b8\u0001\u0007\u00c2W-\u00a6\u00d9\u00f6\u0009E\u00e5\u0095k\u00e4\u00053\u00a9\u0083j\u00d2\u00d3\"Kq\u00e6\u00c0\u0090\u0010K_\u00b6\u00af*\u00fe\u00c5N1\u00ec\u00fc\u00a3\u0086r>\u0002\u0097\u00d1Ha\u00da0n\u00c7\u0004\u0097\u0097&?\u00f6\u00a9\u0000SO\u0019\u009e\u00b5\u00ee7=\u00c4\u008dH\u00dc\u00e0+\u009c{H\u00ca\u00a1\u001a*i\u00ca\u00b9<\u0008\u00daW\u00b2\u00a7(\u00f6\u00f0FN\u0095\u00cf\u00e5e4\u00f2\u0083\u0098\u00d3=\"\u00aerK\u00c1\u0089\u00112`\u000c\u00af\u0084\u00ff,N\u00b2\u009e\u0013\u00ed\u00c4=b\u008c\r\u00db\u0089+nz\u00e1\u0080N\u00cf\u0004\u001e\u00bbn#\u00bd\u00d9\rM\\\u00a6\u00ab\u0087\u00fb\u000fJ\u00fd\u009a9\u00e9\u00cf9a\u0088\u00f5\u00d7\u00de'\u000fv\u00b7\u00c6B\u0015\u00cc\u0000FO\u000c\u009e\u00b3\u00ee+=\u00d1\u008dE\u00dc\u00ae+\u008f{\u0007\u00ca\u00f5\u001a1i\u00ca\u00b9h\u0008\u00a9W\u0083\u00a7\u0010\u00f6\u00b5FO\u0095\u008a\u00e5~4\u00e0\u0000TO\u0005\u009e\u00bf\u00eeg=\u00e7\u008de\u00dc\u00c5+\u00db{\u001f\u00ca\u00b4\u001a1i\u008f\u00b9o\u0008\u00e1W\u0083\u00a7\u0017\u00f6\u00f0FY\u0095\u00c5\u00e5`4\u00ea\u0083\u00ca\u00d3~\"\u00bfrP\u00c1\u00c0\u00112`\n\u00af\u009f\u00ff<N\u00b4\u009e\u0013\u00ed\u00c9=i\u008cZ\u00db\u0084+5z\u00af\u00ca\u0009\u0019\u00efi(\u00b8\u0017\u0007\u0087Wo\u00a6\u00df\u00f6AE\u00f7\u0095m\u00e4\u00173\u00b8\u0083.\u00d2\u0099\u0000TO\u0005\u009e\u00bf\u00eeg=\u00e7\u008de\u00dc\u00c5+\u00db{\u0001\u00ca\u00a6\u001a,i\u0088\u00b9h\u0008\u00a9W\u009f\u00a7\r\u00f6\u00b9FI\u0095\u00c3\u00e5v4\u00e8\u0083\u0098\u00d3$\"\u00aer\\\u00c1\u0085\u0011k`\u001a\u00af\u0098\u00ffcN\u00e6\u009eP\u00ed\u00c1=a\u008c\u0016\u00db\u00c7+=z\u00af\u00caG\u0019\u00efia\u00b8\u0014\u0007\u008eW&\u00a6\u00c6\u00f6LE\u00be\u0095*\u00e4P3\u00bf\u0083/\u00d2\u00d1\"Kq\u00e3\u00c0\u009b\u0010K_\u00ac\u00af-\u00fe\u00dbNl\u009d\u00ac\u00ec\u009a<\u0007\u008b\u00bf\u00db,\u0000TO\u0005\u009e\u00bf\u00eeg=\u00c1\u008dR\u00dc\u00eb+\u0089{H\u00ca\u00bc\u001a&i\u008f\u00b9u\u0008\u00faW\u00d6\u00a7\u0006\u00f6\u00bdFM\u0095\u00de\u00e5n4\u00be\u0083\u00d1\u00d37\"\u00bfr\u001f\u00c1\u00d6\u00112`\u0016\u00af\u008b\u00ff7N\u00a9\u009eA\u00ed\u00c5=i\u0000NO\u0002\u009e\u00fa\u00ee2=\u00c7\u008dD\u00dc\u00fc+\u00db{\u0001\u00ca\u00b1\u001abi\u00c6\u00b9o\u0008\u00a9W\u0085\u00a7\u0006\u00f6\u00a4F\u001d\u0095\u00d3\u00e5r4\u00f0\u0083\u00cb\u00d3~\"\u00aerN\u00c1\u00c0\u0011|`\u000b\u00af\u009f\u00ffyN\u00a7\u009eA\u00ed\u00c5=-\u008c\u0009\u00db\u0082+:z\u00b5\u00ca\u000e\u0019\u00ecia\u00b8\u0001\u0007\u008aW \u00a6\u00c9\u00f6]E\u00b6\u0095l\u00e4\u001e3\u00b8\u0083j\u00d2\u00c2\"Jq\u00e5\u00c0\u0097\u0010\u0007_\u00f8\u00af&\u00fe\u00daN~\u009d\u00e2\u00ec\u009e<\u0003\u008b\u0086\u00db3*\u00c8zh\u00c9\u00ce\u0018\u0090hI\u00b7\u00e7\u0007\u001bV\u00c7\u00a6g\u00f5\u00a2D\u009b\u00944\u00e3\u00ac3\u0016\u0082\u00e4\u00d2Q!4p\u00ae\u00c0w\u000f\u00a3_X\u00ae\u00e8\u00fenM\u000b\u009c\u00c5\u00ec=;\u00d1\u008bI\u0000uO\u0003\u009e\u00b1\u00ee)=\u00db\u008dV\u00dc\u00e0+\u00a4{\u000c\u00ca\u00b0\u001a4i\u00c6\u00b9\u007f\u0008\u00ecW\u00a9\u00a7\n\u00f6\u00b4\u0000TO\u0005\u009e\u00bf\u00eeg=\u00c1\u008dR\u00dc\u00eb+\u0089{H\u00ca\u00bc\u001a&i\u008f\u00b9u\u0008\u00faW\u00d6\u00a7\u0017\u00f6\u00b8FX\u0095\u008a\u00e5q4\u00e5\u0083\u009d\u00d32\"\u00a9rY\u00c1\u00c6\u0011y`_\u00af\u0088\u00ff<N\u00b0\u009eZ\u00ed\u00c3=h\u008cZ\u00db\u008e+0z\u00fb\u00ca\u000e\u0019\u00bb\u0000 O@\u009e\u00fa\u00ee3=\u00dc\u008dD\u00dc\u00ae+\u009a{\u000c\u00ca\u00a3\u001a'i\u00dd\u00b9h\u0008\u00e0W\u0085\u00a7\n\u00f6\u00beFZ\u0095\u008a\u00e5~4\u00e0\u0083\u00d1\u00d3=\"\u00a4rM\u00c1\u00c9\u0011v`\u0011\u00af\u00cb\u00ff-N\u00e6\u009eQ\u00ed\u00c5=-\u008c\u0008\u00db\u0082+5z\u00a5\u00ca\u0002\u0019\u00bbi{\u00b8\u001a\u0007\u00c2W;\u00a6\u00d4\u00f6@E\u00e5\u0095#\u00e4\u00143\u00b8\u0083<\u00d2\u00de\"Gq\u00f4\u00c0\u00de\u0010\u0008_\u00b9\u00af+\u00fe\u0092Nq\u009d\u00e3\u00ec\u008d<F\u008b\u00b1\u00db%*\u008dzn\u00c9\u00e8\u0018\u0098h\u0005\u00b7\u00ee\u0007ZV\u00d8\u00a6t\u00f5\u00f0D\u009b\u0094r1\u00a3~\u00cb\u00af{\u00df\u00cd\u000cg\u00bc\u009c\u00edI\u001a-J\u00b8\u00fbu+\u00c4Xc\u0088\u00cd9Bf?\u0096\u00e3\u00c7\u0009,Nc\u0005\u00b2\u00a4\u00c2.\u0011\u008f\u00a1S\u00f0\u00f1\u0007\u00c0W\u0005\u00e6\u00af65E\u00c1\u0095b$\u00b2{\u00ca\u0000'OM\u009e\u00b2\u00ee&=\u00c7\u008d\u0001\u00dc\u00ed+\u0093{\u0009\u00ca\u00a7\u001a#i\u00cc\u00b9h\u0008\u00ecW\u0084\u00a7\u0010\u00f6\u00f0FR\u0095\u00de\u00e5\u007f4\u00e1\u0083\u0083\u00d3~\"\u00bfrP\u00c1\u00c4\u0011|`_\u00af\u0080\u00ff<N\u00b2\u009eG\u00ed\u00c5=\u007f\u008c\u0009\u00db\u00cb+tz\u00a5\u00caG\u0019\u00fcia\u00b8\u0001\u0007\u0091Wo\u00a6\u00dd\u00f6GE\u00f2\u0095#\u00e4^3\u00fd\u0083\n\u00d2\u0097\"\u001eq\u00b1\u00c0\u00d5\u0010K_\u00f5\u00afe\u00fe\u00ddNm\u009d\u00ac\u00ec\u0090<\u0015\u008b\u00f3\u00db,*\u00c2zt\u00c9\u00e0\u0018\u0091h\u0013\u00b7\u00ee\u0007OV\u00c0\u00a6t\u00f5\u00ecD\u00cf\u0094j\u00e3\u00fd3\u0016\u0082\u00c0\u00d2x!\u001cp\u0098\u00c06\u000f\u00a7_E\u00ae\u00fb\u00feyM\u000b\u009c\u00de\u00ecr;\u00d6\u008bX\u00da\u00b9*oy\u0000\u00c8\u00c0\u00188g\u00c9\u00b7B\u0006\u00f0V-\u00a5N\u00f4\u00b9D=\u0093\u00c1\u00e3\u00022\u00e2\u0081\u0095\u00d1\u000e \u00bep7\u00bf\u0090\u000fs^\u00e5\u00ad\u0083\u00fdDL\u00b3\u009c[\u00eb\u008b;u\u008a\u00e4\u00d9\u0086)<x\u00a4\u00c8\\\u0017\u00c2g=\u0000TO\u0005\u009e\u00bf\u00eeg=\u00c1\u008dR\u00dc\u00eb+\u0089{H\u00ca\u00bc\u001a&i\u008f\u00b9u\u0008\u00faW\u00d6\u00a7\r\u00f6\u00bfFJ\u0095\u008a\u00e5d4\u00e1\u0083\u0085\u00d3d\"\u00eb\u0000lO\u000c\u009e\u00af\u00ee)=\u00d7\u008dI\u00dc\u00d1+\u0088{\r\u00ca\u00a4\u0000dO\u001f\u009e\u00bb\u00ee+=\u00d5\u008dU\u00dc\u00eb+\u0098{7\u00ca\u00a1\u001a0i\u00ce\u00b9\u007f\u0008\u00ecW\u0094\u00a7\u0002\u00f6\u00b3FV\u0095\u00f5\u00e5r4\u00f2\u0083\u0094\u00d30\"\u00bfrK\u0098@\u00d7;\u0006\u009fv\u000f\u00a5\u00f1\u0015qD\u00cf\u00b3\u00bc\u00e3aR\u0094\u0082\u0010\u00f1\u00ee!V\u0090\u00d9\u00cf\u00a1?jn\u0084\u00dex\r\u00fd}@\u00ac\u00d7\u001b\u00baK\u0008\u00ba\u008b\u0000#\u000c\u00d2C\u00a9\u0092\r\u00e2\u009d1c\u0081\u00e3\u00d0]'.w\u0081\u00c6\u0017\u0016\u0086ex\u00b5\u00c9\u0004Z[\"\u00ab\u00b4\u00fa\u0005J\u00e0\u0099C\u00e9\u00c08F\u008f3\u00df\u009a.\u0014~\u00ec\u00cdf\u001d\u00d0l\u00a0\u00a35\u00f3\u0081\u0000dO\u001f\u009e\u00bb\u00ee+=\u00d5\u008dU\u00dc\u00eb+\u0098{E\u00ca\u00b4\u001a6i\u00db\u00b9n\u0008\u00e0W\u0094\u00a7\u0016\u00f6\u00a4FT\u0095\u00c5\u00e5y4\u00a9\u0083\u0081\u00d3?\"\u00b8rK\u00c1\u00d2\u0011}`\r\u00af\u0088\u00eb\u0089\u00a4\u00c2uc\u0005\u00e9\u00d6Hf\u009e7=\u00c0I\u0090\u00c7!l\u00f1\u00f0\u0082\u0007R\u00e0\u00e36\u00bcKL\u00d1\u001d+\u00ad\u0095~V\u000e\u00a9\u00df=h\r8\u00e1\u00c9\u007f\u0099\u0085*\u0017\u00fa\u00a9\u008b\u00c6DT\u0014\u00bf\u00a5:u\u009b\u0006\u0014\u00d6\u00b4g\u00860h\u00c0\u00cc\u0091V!\u00d2\u00f20\u0082\u00b5S\u00da\u00ec\u001e\u00bc\u00f2M\u000c\u001d\u0087\u00ae/~\u00be\u000f\u00c8\u00d8xh\u00b69\u0018\u00c9\u0090\u009a8+V\u00fb\u0097\u00b4`D\u00f6\u0015\u0019\u00a5\u00ad\u001b\u00d4T\u009f\u0085>\u00f5\u00b4&\u0015\u0096\u00c3\u00c7`0\u0014`\u009a\u00d11\u0001\u00adrZ\u00a2\u00bd\u0013kL\u0016\u00bc\u008c\u00edq]\u00d3\u008eE\u00fe\u00fa/|\u0098P\u00c8\u00bd9/i\u0099\u00daW\n\u00f6{\u008a\u00b4M\u00e4\u00baU\"\u0085\u00d4\u00f6N&\u00fe\u0097\u009e\u00c0F0\u00bca.\u00d1\u00c6\u0002nr\u00e0\u00a3\u0095\u001c\u000fL\u00a7\u00bdG\u00ed\u00cd^?\u008e\u00ab\u0015cZ\u0001\u008b\u00bc\u00fb7(\u00d9\u0098J\u00c9\u00e8>\u00d7n\u0003\u00df\u00b9\u000f4|\u00c8\u00acp\u001d\u00ffB\u00da\u00b2\u0000\u00e3\u00b1SK\u0080\u00c1\u00f0z!\u00e8\u0096\u00dd\u00c6\u001e7\u0088gn\u00d4\u00f3\u0004Uu/\u00ba\u00b7\u00ea\u0004[\u0087\u008by\u00f8\u00e3(A\u0099?\u00ce\u00a0>\u00129\u00dev\u008f\u00a75\u00d7\u00ed\u0004m\u00b4\u00ef\u00e5O\u0012QB\u0095\u00f3>#\u00bbP\u0005\u0080\u00e51kn\u0009\u009e\u009d\u00cfz\u007f\u00d3\u00acO\u00dc\u00ea\r`\u00baA\u00ea\u00f4\u001b5K\u00da\u00f8J(\u00b8Y\u0094\u0096\u0002\u00c6\u00f3w \u00a7\u00d0\u00d4Y\u0004\u00f3\u00b5\u0095\u00e2\u0003\u0012\u00bbC9\u00f3\u0084 xP\u00f1\u0081\u0091>On\u00b1\u009f\u0016\u00cf\u00c0|t\u00ac\u00e8\u00dd\u0094\n0\u00ba\u00a5\u00ebY\u001b\u0080\u0000TO\u000c\u009e\u00bd\u00ee4=\u0094\u008dB\u00dc\u00ef+\u0095{O\u00ca\u00a1\u001abi\u00cd\u00b9y\u0008\u00a9W\u0097\u00a7\u0007\u00f6\u00b4FX\u0095\u00ce\u00e5-4\u00a4\u0083\u0085\u00d36\"\u00aer\u0018\u00c1\u00f6\u0011V`4\u00af\u00cc\u00ff0N\u00b5\u009e]\u00ed\u0087=y\u008cZ\u00db\u0095+!z\u00af\u00ca@\u0019\u00f2if\u00b8\u0012\u0007\u00c2W!\u00a6\u00d3\u00f6^\u0000TO\u000c\u009e\u00bd\u00ee4=\u0094\u008dB\u00dc\u00ef+\u0095{O\u00ca\u00a1\u001abi\u00cd\u00b9y\u0008\u00a9W\u0084\u00a7\u0006\u00f6\u00bdFR\u0095\u00dc\u00e5r4\u00e0\u0083\u00cb\u00d3~\"\u00bfrP\u00c1\u00c0\u00112`,\u00af\u00a8\u00ff\u0012N\u00e6\u009eZ\u00ed\u00d3=c\u008c]\u00db\u0093+tz\u00b3\u00ca[\u0019\u00f5if\u00b8\u001c\u0007\u008cW(\u00a6\u009c\u00f6GE\u00f9\u0095t\u00e4^\u00b8\u00c8\u00f7\u0082&vV\u00a7\u0085E5\u00d0d/\u0093\n\u00c3\u009cr&\u00a2\u00a0\u00d1F\u0001\u00fc\u00b0{\u00ef\u0012\u001f\u00c2N8\u00fe\u00db-E]\u00f9\u008cw;\u0015k\u00bb\u009ap\u00ca\u0099yP\u00a9\u00fb\u00d8\u009b\u0017MG\u008b\u00f6\u0003&\u00f9U\u0001\u0085\u00e54\u0088c\u0008\u0093\u00f2\u00c24r\u008f\u00a1s\u00d1\u00e7\u0000\u009d\u00bf\u0017\u00ef\u00a7\u001e\\N\u00c4\u00fd~-\u00f8\\\u0094\u008b8;\u00ebjY\u009a\u00d7\u00c90x\u000c\u00a8\u0082\u00e7,\u0017\u00b0F\u0013\u00f6\u00fa%bT\u000f\u0084\u00893|\u0007\u0018HO\u0099\u00e5\u00e9t:\u0081\u008a\u0007\u00db\u0096,\u00c9|\\\u00cd\u00f7\u001dwn\u00b7\u00be2\u000f\u00aaP\u00c2\u00a0{I\u00f5\u0006\u00a4\u00d7\u001e\u00a7\u00c6tF\u00c4\u00c4\u0095dbz2\u00be\u0083\u0015S\u0090 .\u00f0\u00ceA@\u001e\"\u00ee\u00b6\u00bfQ\u000f\u00f8\u00dcd\u00ac\u00c1}K\u00ca|\u009a\u00dfk\u0019;\u00f6\u0088$X\u00c7)\u00b6\u00e6$\u00b6\u008b\u0007G\u00d7\u00f3\u00a4et\u008c\u00c5\u00be\u00920b\u00903\u000e\u0083\u00fbP\u001a \u00c0\u00f1\u00a7Nc\u001e\u0082\u00efr\u00bf\u00fb\u000cC\u00dc\u008c\u0000TO\u0005\u009e\u00bf\u00eeg=\u00e7\u008de\u00dc\u00c5+\u00db{\u0001\u00ca\u00a6\u001a,i\u0088\u00b9h\u0008\u00a9W\u009f\u00a7\r\u00f6\u00b9FI\u0095\u00c3\u00e5v4\u00e8\u0083\u0098\u00d3$\"\u00aer\\\u00c1\u009f\u00112`\u0016\u00af\u008b\u00ff7N\u00a9\u009eA\u00ed\u00c5=i\u008cT\u0000EO\u0000\u009e\u00aa\u00ee3=\u00cd\u008d\u0001\u00dc\u00fe+\u0089{\u0007\u00ca\u00a3\u001a+i\u00cb\u00b9y\u0008\u00fbW\u00d6\u00a7\r\u00f6\u00b1FP\u0095\u00cf\u00e5-4\u00a4\u0083\u0090\u00d3:\"\u00ebrQ\u00c1\u00d6\u00112`\r\u00af\u0089\u00ff?N\u00b3\u009e@\u00ed\u00c5=i\u0000IO\u0003\u009e\u00ac\u00ee&=\u00d8\u008dH\u00dc\u00ea+\u00db{\u0009\u00ca\u00b1\u001abi\u00db\u00b9e\u0008\u00f9W\u0093\u00a7C".getBytes("ISO-8859-1"));
            bb.asCharBuffer().get(decodeTable, 0, 1649);
            decodeKey = 7397387750955110253L;
        }catch (Throwable x){
            throw rethrow(x);
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
