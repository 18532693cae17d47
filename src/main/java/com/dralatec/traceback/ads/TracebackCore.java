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
    private boolean running = false;

    // Keeping track of the SDK validation state.
    private boolean validateVersions = false;

    // User Consent state.
    private boolean userConsent = false;

    // Sub services of the traceback SDK.
    ResourceLoader configStore;
    EventListener eventListener;
    AdManager2 adManager;
    Environment environment;
    KeevaStore keevaStore;
    StringTable extraDataStore;
    SdkTrackerManager sessionTracker;

    // Customizable sub services
    AdListener adListener;
    ConnectorStatusListener connectorListener;

    private DralatecLogLevel logLevel;

    DralatecSdkConfigListener sdkConfigListener;

    // Whether to load connect after the SDK was configured
    private boolean loadConnectorsAfterConfig = true;

    DralatecInitListener initListener;

    private ObjectEventTracker crossPromoTracker = null;
    private AdEventTracker videoAdTracker = null;
    private PurchaseTracker purchaseTracker = null;
    private ReportUtils tagManager = null;
    DralatecAdsCustomData adsCustomData;
    // Encapsulating class to keep track of the data relating to the user ID.
    private RequestState userManager;

    private static TracebackCore instance;

    static DralatecSdkConfigListener access$4300(TracebackCore core) {
        core.sdkConfigListener = null;
        return null;
    }

    static boolean access$4400(TracebackCore core) {
        return core.initialized;
    }

    static DralatecSdkConfigListener access$4500(TracebackCore core) {
        return core.sdkConfigListener;
    }

    static DralatecInitListener access$4600(TracebackCore core) {
        return core.initListener;
    }

    static KeevaStore access$4700(TracebackCore core) {
        return core.keevaStore;
    }

    static SdkTrackerManager access$4900(TracebackCore core) {
        return core.sessionTracker;
    }

    static AdManager2 access$6800(TracebackCore core) {
        return core.adManager;
    }

    static DralatecAdsCustomData access$6900(TracebackCore core) {
        return core.adsCustomData;
    }

    static ConnectorStatusListener access$7000(TracebackCore core) {
        return core.connectorListener;
    }

    static boolean access$7100(TracebackCore core) {
        core.initialized = true;
        return true;
    }

    static AdListener access$7200(TracebackCore core) {
        return core.adListener;
    }

    static EventListener access$7300(TracebackCore core) {
        return core.eventListener;
    }

    static ResourceLoader access$7400(TracebackCore core) {
        return core.configStore;
    }

    static void access$7500(TracebackCore core) {
        core.startServices(true);
    }

    static Context access$7600(TracebackCore core) {
        return core.appContext;
    }

    static RequestState access$7700(TracebackCore core) {
        return core.getUserManager();
    }

    static ResourceLoader access$7800(TracebackCore core, ResourceLoader configStore) {
        core.configStore = configStore;
        return configStore;
    }

    static EventListener access$7900(TracebackCore core, EventListener eventListener) {
        core.eventListener = eventListener;
        return eventListener;
    }

    static void access$8000(TracebackCore core, boolean isEnabled) {
        core.setCollectAdvertising(isEnabled);
    }

    static SdkTrackerManager access$8100(TracebackCore core, SdkTrackerManager sessionTracker) {
        core.sessionTracker = sessionTracker;
        return sessionTracker;
    }

    static Environment access$8200(TracebackCore core) {
        return core.environment;
    }

    static Environment access$8300(TracebackCore core, Environment environment) {
        core.environment = environment;
        return environment;
    }

    static StringTable access$8400(TracebackCore core) {
        return core.extraDataStore;
    }

    static KeevaStore access$8500(TracebackCore core, KeevaStore keevaStore) {
        core.keevaStore = keevaStore;
        return keevaStore;
    }

    static void access$8600(TracebackCore core, Application appContext, Activity activity, String gameKey,
            String userId, boolean isTestMode, boolean collectAdvertisingId, boolean shouldValidateVersions,
            boolean sendAttributionData, boolean loadConnectorsAfterConfig, DralatecLogLevel logLevel) {
        core.setupSdk(appContext, activity, gameKey, userId, false, isTestMode, collectAdvertisingId,
                shouldValidateVersions, sendAttributionData, loadConnectorsAfterConfig, logLevel);
    }

    static void access$8700(TracebackCore core, Context context, String userId, boolean isForeground) {
        core.applyUserId(context, userId, true, false, isForeground);
    }

    static Context access$8800(TracebackCore core, Context context) {
        core.appContext = context;
        return context;
    }

    static AdManager2 access$8900(TracebackCore core, AdManager2 adManager) {
        core.adManager = adManager;
        return adManager;
    }

    static void access$9000(TracebackCore core, DralatecLogLevel logLevel) {
        core.setLogLevel(logLevel);
    }

    static boolean access$9100(TracebackCore core) {
        return core.isValidateVersions();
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
        boolean isCollectAdvertisingId = !dralatecConfig.isUserIdSet();

        setupSdk(appContext, activity, gameKey,
                userId, isCollectAdvertisingId, dralatecConfig.isTestMode(),
                dralatecConfig.isCollectAdvertisingId(), dralatecConfig.shouldValidateVersions(), dralatecConfig.shouldSendAttributionData(),
                dralatecConfig.shouldLoadConnectorsAfterConfig(), dralatecConfig.getLogLevel());
    }

    private void setupSdk(
            final Application appContext,
            final Activity activity,
            final String gameKey,
            final String userId,
            boolean isCollectAdvertisingId,
            final boolean isTestMode,
            final boolean collectAdvertisingId,
            final boolean shouldValidateVersions,
            final boolean sendAttributionData,
            final boolean loadConnectorsAfterConfig,
            final DralatecLogLevel logLevel) {
        final String TAG = decodeString(9, '\u78c2', 0).intern();

        if (isInitialized()) {
            Logger.logDebug(TAG, decodeString(48, '\0', 9).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        } else if (initialized) {
            Logger.logDebugForced(TAG, decodeString(39, '\0', 57).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }

        if (isCollectAdvertisingId && collectAdvertisingId == false) {
            Logger.logDebug(TAG, decodeString(80, '\u9550', 96).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }
        if (TextUtils.isEmpty(userId) && isCollectAdvertisingId == false) {
            Logger.logDebug(TAG, decodeString(51, '\u72b4', 176).intern());
            ThreadHelper.runOnUiThread(new InitFinishedTask(this, false));
            return;
        }
        ActivityTracker.getInstance().init(appContext, activity);
        FrameTicker.getInstance().start();
        TouchTracker.getInstance().register();


        if (isCollectAdvertisingId) {
            this.getUserManager().setDirty(isCollectAdvertisingId);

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
        startServices(true);
    }

    @Override
    public void setUserConsent(boolean userConsent) {
        getUserManager().setEnabled(userConsent);
    }

    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback callback) {
        Thread thread = new Thread(new UidFetchRunnable(this, context, callback));
        thread.start();
    }

    final synchronized void startServices (boolean start) {
        try {
            if (isInitialized()) {
                Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(37, '\ub730', 276).intern());
                return;
            } else if (!initialized) {
                Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(60, '\0', 313).intern());
                return;
            } else {
                if (!start) {
                    this.eventListener.sendEvent(decodeString(11, '\uec8f', 373).intern(), new JSONObject());
                }
            }

            Logger.logDebugForced(decodeString(9, '\u78c2', 0).intern(), decodeString(38, '\0', 384).intern() + start);
            this.running = true;

            SettingsManager.getInstance().start();

            LocalBroadcastHelper.getInstance(appContext).register();

            // Ad Manager
            this.adManager.shutdown();

            // Environment
            this.environment.load();
            
            this.eventListener.start();

        } catch (Exception e) {
            ErrorReporter.report(decodeString(9, '\u78c2', 0).intern(), decodeString(19, '\u8008', 422).intern(), e, true, false, true);
        }
    }

    public final synchronized boolean isInitialized() {
        return this.running;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            if (!isValidUserId(userId)) {
                return;
            }

            boolean hasChanged = !userId.equals(getUserManager().getTag());
            boolean isForeground = ActivityTracker.getInstance().isForeground();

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

        final String savedKey = getUserManager().getTag() + decodeString(16, '\u0747', 1500).intern() + extraUserId;

        final String finalExtraUserId = extraUserId;
        keevaStore.getValueAsync(savedKey, new KeevaStore.StringCallback() {
            @Override
            public void onResult(String savedExtraUserId) {
                if (savedExtraUserId == null) {
                    AdRewardHandler.handle(finalExtraUserId, eventListener);
                    keevaStore.putValueAsync(savedKey, finalExtraUserId);
                }
            }
        });
    }

    private boolean isValidUserId(String userId) {
        if (isInitialized()) {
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
        String prevUserId = getUserManager().getTag();
        getUserManager().setTag(userId);

        if (userId == null) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(93, '\0', 613).intern());
        } else if (userId.equals(decodeString(17, '\0', 706).intern())) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(40, '\0', 723).intern() + userId + decodeString(77, '\0', 763).intern());
        } else if (!userId.matches(decodeString(17, '\u31fd', 840).intern())) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(15, '\u2c1b', 857).intern() + userId + decodeString(128, '\0', 872).intern());
        } else {
            Logger.logInfo(decodeString(9, '\u78c2', 0).intern(), decodeString(24, '\0', 1000).intern() + userId);
        }

        SettingsManager.getInstance().load(appContext, this.getUserManager());

        if (hasChanged) {
            this.adManager.initialize(appContext, new InitTask(this, sendInit, prevUserId, isForeground));
        }
    }

    /**
     * @return True if sending is enabled.
     */
    public final synchronized boolean isSendingEnabled() {
        return this.userConsent;
    }

    /**
     * Sets the user selection for sending data; only accepted before the SDK is initialized.
     */
    public final synchronized void setSendingEnabled(boolean isSendingEnabled) {
        if (isInitialized()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(60, '\uebdc', 1143).intern());
        } else if (initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(48, '\u1b81', 1203).intern());
        } else {
            this.userConsent = isSendingEnabled;
        }
    }

    private synchronized void setCollectAdvertising(boolean isEnabled) {
        this.validateVersions = isEnabled;
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        return this.logLevel;
    }

    private synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    final synchronized boolean isValidateVersions() {
        return this.validateVersions;
    }

    /**
     * @return True if supposed to load ADs and AE Connectors after the Config was loaded
     */
    public final synchronized boolean isLoadConnectorsAfterConfig() {
        return this.loadConnectorsAfterConfig;
    }

    /**
     * Set whether or not to load AD and AE connectors when Config was loaded
     */
    public final synchronized void setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        if (!isInitialized()) {
            this.adListener = adListener;
            return;
        }
        Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(53, '\u398a', 1288).intern());
    }

    @Override
    public void overrideCountryCode(String region) {
        this.getUserManager().setUrl(region);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        if (isInitialized()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(46, '\0', 1341).intern());
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(46, '\0', 1341).intern());
        } else {
            ReportUtils.sendEach(tags, eventListener);
        }
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isInitialized()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(49, '\0', 1387).intern());
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(49, '\0', 1387).intern());
        } else {
            ReportUtils.sendNonEmpty(tags, eventListener);
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String sku, double price, String currency) {
        if (isInitialized()) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(64, '\ub881', 1436).intern());
        } else if (!initialized) {
            Logger.logDebug(decodeString(9, '\u78c2', 0).intern(), decodeString(64, '\ub881', 1436).intern());
        } else {
            PurchaseTracker.track(sku, price, currency, eventListener);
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
            tracker.trackObjectError(id, type, providerName);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object id, Advertising.AdType type, String providerName) {
        ObjectEventTracker tracker = getCrossPromoTracker();
        if (tracker != null) {
            tracker.trackObjectFailure(id, type, providerName);
        }
    }

    private synchronized ObjectEventTracker getCrossPromoTracker() {
        if (crossPromoTracker == null && appContext != null) {
            crossPromoTracker = new ObjectEventTracker(adManager.getAdEventSender());
        }
        return crossPromoTracker;
    }

    public final void addExtraData(String customData) {
        extraDataStore.setHeader(customData);
    }

    public final void removeExtraData(String customData) {
        extraDataStore.setFooter(customData);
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

        getVideoAdTracker().trackAdEvent(providerName, type, extra);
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

        getVideoAdTracker().trackAdError(providerName, type, extra);
    }

    @Override
    public void onAdClosed(String providerName, Advertising.AdType type, JSONObject extra) {
        if (!canTrackAd(providerName, type)) {
            return;
        }

        getVideoAdTracker().trackAdReward(providerName, type, extra);
    }

    private synchronized AdEventTracker getVideoAdTracker() {
        if (videoAdTracker == null) {
            videoAdTracker = new AdEventTracker(adManager.getAdEventSender());
        }
        return videoAdTracker;
    }

    private boolean canTrackAd(String providerName, Advertising.AdType type) {
        if (isInitialized()) {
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

    static void access$9200(TracebackCore core) {
        ThreadHelper.runOnUiThread(new SdkConfiguredTask(core));
    }

    // Moves a stored value from the main store into a separate store.
    static void access$9300(TracebackCore core, Context context) {
        String value = core.keevaStore.getValue(decodeString(10, '\0', 1024).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStore(context, decodeString(25, '\0', 1034).intern(), decodeString(24, '\u9824', 1059).intern())
                    .putValue(decodeString(10, '\0', 1024).intern(), value);
            core.keevaStore.remove(decodeString(10, '\0', 1024).intern());
        }
    }

    // Moves all matching stored values from the main store into a separate store.
    static void access$9400(TracebackCore core, Context context) {
        Map values = core.keevaStore.getMatching(KeyFilter.create(decodeString(1, '\0', 1083).intern()));
        if (!values.isEmpty()) {
            KeevaStore targetStore = new KeevaStore(context, decodeString(30, '\u0cb6', 1084).intern(), decodeString(29, '\0', 1114).intern());
            Iterator iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                targetStore.putValue(key, (String) values.get(key));
                core.keevaStore.remove(key);
            }
        }
    }

    static void access$9500(TracebackCore core, Context context) {
        context.registerReceiver(new IntentReceiver(core), new IntentFilter(decodeString(37, '\u1502', 1251).intern()));
    }

    static void access$9600(TracebackCore core, boolean success) {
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
            ByteBuffer bb  = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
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
