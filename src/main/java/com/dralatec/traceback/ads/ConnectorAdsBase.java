package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConnectorAdsBase implements ConnectorListener, AppStateListener {
    private static char[] cipherData = {'s', '\ued97', '\udba7', '\uc9db', '\ub7f8', '\ua530', '\u9337', '\u8143', '\u6f7d', '\u5c95', '\u4aaa', '\u389e', '\u26cd', '\u14e3', 'i', '\ued80', '\udba2', '\u977c', '\u7ab3', '\u4c97', '\u5ef8', '\u20d6', '\u3233', '\u0419', '\u1665', '\uf855', '\ucb85', '\udd85', '\uaf8d', '\ub1d9', '\u83d9', '\u9526', '\u6717', '\u4946', '\u5b42', '\u2ebd', '\u3083', '\u02e4', '\u14d2', '\ue6dc', '\uc82e', '\uda1e', '\uac7b', '\ube5f', '\u88c5', '\u6501', '\u532c', '\u4146', '\u3f6a', '\u2d88', '\u1bf1', '\u09c2', '\ue7f4', '\ud458', '\uc23c', '\ub026', '\uae43', '\u9c24', '\u8a9d', '\u78a6', '\u56d6', '\u44b0', '\u311c', '\u2f37', '\u1d4f', '\u0b6e', '\uf964', '\ud795', '\uc5b8', '\ub3c1', '\ua1e2', '\u9e1c', '\u8c70', '\u7a47', '\u6839', '\u469d', '\u3496', '\u22b3', '\u10d1', '\u0ee5', '\ufb02', '\ue96c', '\uc755', '\ub577', '\ua38f', '\u91b9', '\u8f87', '\u7d82', 'F', '\ued82', '\udbaf', '\uc9c5', '\ub7e9', '\ua50b', '\u9372', '\u8141', '\u6f77', '\u5cdb', '\u4ab3', '\u38a0', '\u26cf', '\u14e2', '\u024a', '\uf028', '\ude46', '\ucc76', '\ub998', '\ua7ad', '\u959c', '\u83fb', '\u71e3', '\u5f11', '\u4d29', '\u3b11', '\u292e', 'F', '\ued82', '\udbaf', '\uc9c5', '\ub7e9', '\ua50b', '\u9372', '\u8141', '\u6f77', '\u5cdb', '\u4ab9', '\u38a4', '\u26d0', '\u14a7', '\u8c52', '\u61f7', '\u57dd', '\u45be', '\u3b92', '\u2979', '\u1f00', '\u0d28', '\ue30c', '\ud0b3', '\uc68c', '\u9c00', '\u71eb', '\u4782', '\u55ec', '\u2bca', '\u3966', '\ue709', '\u94da', '\u793c', '\u4f3e', '\u5d7e', '\u2356', '\u31a7', '\u079a', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u8706', '\u6ac2', '\u5cef', '\u4e85', '\u30a9', '\u224b', '\u1432', '\u0601', '\ue837', '\udb9b', '\ucdfc', '\ubff4', '\ua18d', '\u93ab', '\u854e', '\u772d', '\u5911', '\u4b30', '\u3ec2', '\u20f0', '\u128a', '\u04b6', '\uf6b6', '\ud85c', '\uca28', '\ubc0f', '\uae2f', '\u91c5', '\u83f5', '\u75d9'};
    private static long cipherKey = 2775204126221725155L;

    private DralatecConnector     connector;
    private AdEventHandler    adEventSender;
    Map<String,LocalEvent> localEvents;
    private RecordCache adHandlers;

    static JSONObject activityJson(ConnectorAdsBase base, Activity activity) {
        return base.buildActivityJson(activity);
    }

    public DralatecConnector getConnector() {
        return connector;
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    public void addEventExpander(EventExpander expander) {
        getAgent().getAdEventSender().addEventExpander(expander);
    }

    protected ConnectorAdsBase(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        this.localEvents = Collections.synchronizedMap(new HashMap<String, LocalEvent>());

        this.adHandlers = new RecordCache();

        ActivityTracker.getInstance().addObserver(this);

        initialize();
    }

    /** Starts the connector's scripts (Context2); runs at the end of this constructor. */
    abstract void initialize();

    @Deprecated
    public void setupActivityListener(final JSONObject recipe) {

        final String recipeValue = recipe.optString(decode('\0', 0, 14).intern());
        setupActivityAdHandler(recipe, null, new ActivityStartEventSender(this, recipeValue));
    }

    @Deprecated
    public void removeActivityListener(final JSONObject recipe) {
        clearActivityAdHandlers();
    }

    @Deprecated
    public void setupWindowViewListener(final JSONObject recipe) {
        final String recipeValue = recipe.optString(decode('\0', 0, 14).intern());
        setupWindowViewAdHandler(recipe, null, new WindowAppearEventSender(this, recipeValue));
    }

    @Deprecated
    public void removeWindowViewListener(final JSONObject recipe) {
        clearWindowViewAdHandlers();
    }

    @Deprecated
    public void setupViewListeners(final JSONObject recipe){
        setupViewListeners(recipe, null);
    }

    @Deprecated
    public void setupViewListeners(final JSONObject recipe, final ViewFilter viewFilter){

        final String recipeValue = recipe.optString(decode('\0', 0, 14).intern());

        setupViewAdsHandler(recipe, null, new ViewAppearEventSender(this, recipeValue), viewFilter);
    }

    @Deprecated
    public void removeViewListeners(final JSONObject recipe){
        clearViewAdsHandlers();
    }

    public void setupFrameListener(FrameListener listener) {
        getAgent().setupFrameListener(listener);
    }

    public void removeFrameListener(FrameListener listener) {
        getAgent().removeFrameListener(listener);
    }

    public void setupActivityAdHandler(final JSONObject recipe, ActivityEventListener onStartHandler) {
        setupActivityAdHandler(recipe, onStartHandler, null);
    }

    public void setupActivityAdHandler(final JSONObject recipe, ActivityEventListener onStartHandler, ActivityEventListener onDestroyHandler) {
        final ActivityEventListener sureStartHandler = onStartHandler == null ? new ActivityEventListener() : onStartHandler;
        final ActivityEventListener sureDestroyHandler = onDestroyHandler == null ? new ActivityEventListener() : onDestroyHandler;
        adHandlers.watchActivities(recipe, new ActivityHandlerPair(this, sureDestroyHandler, sureStartHandler), new ActivityJsonBuilder(this));
    }

    public void clearActivityAdHandlers() {
        adHandlers.unwatchActivities();
    }

    public void setupWindowViewAdHandler(final JSONObject recipe, WebViewEventListener onStartHandler) {
        setupWindowViewAdHandler(recipe, onStartHandler, null);
    }

    public void setupWindowViewAdHandler(final JSONObject recipe, WebViewEventListener onStartHandler, WebViewEventListener onDestroyHandler) {
        final WebViewEventListener sureStartHandler = onStartHandler == null ? new WebViewEventListener() : onStartHandler;
        final WebViewEventListener sureDestroyHandler = onDestroyHandler == null ? new WebViewEventListener() : onDestroyHandler;
        adHandlers.watchWindows(recipe, new WindowHandlerPair(this, sureDestroyHandler, sureStartHandler));
    }

    public void clearWindowViewAdHandlers() {
        adHandlers.unwatchWindows();
    }

    public void setupViewAdsHandler(final JSONObject recipe, ViewEventListener onAppearHandler) {
        setupViewAdsHandler(recipe, onAppearHandler, (ViewEventListener)null);
    }

    public void setupViewAdsHandler(final JSONObject recipe, ViewEventListener onAppearHandler, ViewEventListener onDisappearHandler) {
        adHandlers.watchViews(recipe, createViewAdsListener(onAppearHandler, onDisappearHandler));
    }

    public void setupViewAdsHandler(final JSONObject recipe, ViewEventListener onAppearHandler, ViewFilter filter ) {
        setupViewAdsHandler(recipe, onAppearHandler, null, filter);
    }

    public void setupViewAdsHandler(final JSONObject recipe, ViewEventListener onAppearHandler, ViewEventListener onDisappearHandler, ViewFilter viewFilter) {
        adHandlers.watchViews(recipe, createViewAdsListener(onAppearHandler, onDisappearHandler), viewFilter);
    }

    public void clearViewAdsHandlers() {
        adHandlers.unwatchViews();
    }

    final class MediaCompletionRelay<K,T> {
        MediaCompletionRelay() {
        }
    }

    final class MediaPreparedRelay<K,T> {
        MediaPreparedRelay() {
        }
    }

    final class ActivityRelay<K,T> {
        ActivityRelay() {
        }
    }

    final class ViewClickRelay<K,T> {
        ViewClickRelay() {
        }
    }

    final class MediaInfoRelay<K,T> {
        MediaInfoRelay() {
        }
    }

    final class ViewTouchRelay<K,T> {
        ViewTouchRelay() {
        }
    }

    final class ViewLongClickRelay<K,T> {
        ViewLongClickRelay() {
        }
    }

    final class ViewFocusRelay<K,T> {
        ViewFocusRelay() {
        }
    }

    public JSONObject getCurrentJson()
    {
        return getAgent().copyJSONObject(currentJson);
    }

    public void setCurrentJson(JSONObject json)
    {
        currentJson = getAgent().copyJSONObject(json,true);
    }

    private JSONObject currentJson;
    
    public void sendEvent(String eventId, JSONObject body)
    {
        JSONObject fullData = getAgent().copyJSONObject(buildEventJson(body));

        if (eventId.equals(Extras.EVENT_SDK_NATIVE_SESSION_START))
        {
            adEventSender.resetSessionStart();
        }
        else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_WILL_SHOW))
        {
            JSONObject impressionCustomData = null;
            try
            {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    Advertising.AdType type = Advertising.AdType.fromInt(fullData.optInt(Extras.AD_TYPE, -1));
                    String provider = fullData.optString(Extras.PACKAGE_NAME);
                    
                    List<String> adFields = getConnector().getCustomDataKeys();
                    if (adFields != null && !adFields.isEmpty()) {
                        JSONObject customData = new JSONObject();
                        for (String key : adFields) {
                            Object value = fullData.opt(key);
                            if (value != null) {
                                customData.put(key, value);
                            }
                        }
                        
                        impressionCustomData = getConnector().getAdsCustomData()
                                .getImpressionCustomData(provider, type, customData);
                    }
                }
                if (impressionCustomData != null && impressionCustomData.length() > 0) {
                    fullData.putOpt(decode('\0', 14, 3).intern(), impressionCustomData);
                }
            }
            catch (JSONException e)
            {
                Logger.logDebug(decode('\u973f', 17, 27).intern(), decode('\u8883', 44, 44).intern() + e.getMessage());
            }
            adEventSender.onAdWillShow(fullData);
        }
        else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_IMPRESSION))
        {
            adEventSender.onAdShown(fullData);
        }
        else if (!eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_AD))
        {
            if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_RECEIVE_FAIL))
                adEventSender.onAdFailed(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_START_PLAYING))
                adEventSender.onAdStarted(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_PRESENTED_PERCENTAGE))
                adEventSender.onAdPresented(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_COMPLETED))
                adEventSender.onAdCompleted(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_BUFFERED))
                adEventSender.onAdBuffered(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CACHED))
                adEventSender.onAdCached(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_SKIPPED))
                adEventSender.onAdSkipped(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_DISMISS))
                adEventSender.onAdDismissed(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_CLOSE))
                adEventSender.onAdClosed(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_VIEW))
                adEventSender.onAdRewarded(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_PLAY_TO_THE_END))
                adEventSender.onAdFinished(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_NAVIGATION_REQUEST))
                adEventSender.onAdTapped(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_FAIL_TO_SHOW))
                adEventSender.onAdShowFailed(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_PLAYED))
            {
                adEventSender.onAdPlayed(fullData);
            }
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_WILL_LEAVE_APPLICATION))
            {
                adEventSender.onAdLeftApp(fullData);
            }
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_DOWNLOAD))
                adEventSender.onAdDownloaded(fullData);
            else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_STALLED))
            {
                adEventSender.onAdStalled(fullData);
            }
            else if (!eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_MUTED))
            {
                if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_DID_REWIND_TO_START))
                {
                    adEventSender.onAdReplayed(fullData);
                }
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_LOAD_SUCCESSFULLY))
                    adEventSender.onAdLoaded(fullData);
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_CREATIVE_IS_READY))
                    adEventSender.onAdReady(fullData);
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_DID_BUFFER))
                    adEventSender.onAdBufferedHandler(fullData);
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_REFRESH))
                    adEventSender.onAdRefreshed(fullData);
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_EXPANDED))
                    adEventSender.onAdExpanded(fullData);
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_COLLAPSED))
                    adEventSender.onAdCollapsed(fullData);
                else if (eventId.equals(Extras.EVENT_SDK_NATIVE_AD_VISIBLE))
                    adEventSender.onAdVisible(fullData);
            }
            else
            {
                adEventSender.onAdMuted(fullData);
            }
        }
        else
        {
            adEventSender.onAdReceived(fullData);
        }
    }

    protected JSONObject buildEventJson(JSONObject body)
    {
        JSONObject data = new JSONObject();

        try
        {
            data.put(Extras.PACKAGE_NAME, getConnector().getPackageName());
            data.put(Extras.APP_VERSION, getConnector().getAppVersion());
            data.put(Extras.SDK_VERSION, getConnector().getFullSdkVersion());
        }
        catch (JSONException ex)
        {
            Logger.logDebugIfEnabled(decode('\u973f', 17, 27).intern(), decode('\0', 88, 27).intern() + ex.getLocalizedMessage());
        }
        getAgent().copyJSONEntries(data, body);
        return data;
    }

    public void registerForEvent(final String event, LocalEvent receiver)
    {
        registerForEventOnMainThread(event, new PostingLocalEvent(this, receiver));
    }
    
    public synchronized void registerForEventOnMainThread(final String event, LocalEvent receiver)
    {
        localEvents.put(event, receiver);
    }

    public synchronized void unregisterFromAllEvents()
    {
        localEvents.clear();
        ActivityTracker.getInstance().removeObserver(this);
    }
    
    public void onCallbackReceived(final ReportTask report)
    {
        onCallbackReceived(report, false);
    }
    
    public void onCallbackReceived(final ReportTask report, boolean toMainThread)
    {
        try {
            if (toMainThread) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        postOnConnectorThread(report);
                    }
                });
            } else {
                postOnConnectorThread(report);
            }
        }catch(Throwable t) {
            // dispatch failures are ignored
        }
    }

    public void runOnMainThread(SafeRunnable runnable) {
        ThreadHelper.runOnUiThread(runnable);
    }

    public void postOnMainThread(SafeRunnable runnable) {
        ThreadHelper.postToUiThread(runnable);
    }

    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long timeinMS) {
        ThreadHelper.postDelayedToUiThread(runnable, timeinMS);
    }

    public void postDelayedOnMainThread(SafeRunnable runnable, long timeinMS) {
        ThreadHelper.postDelayedToUiThread(runnable, timeinMS);
    }

    public void runOnConnectorThread(SafeRunnable runnable) {

        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            runnable.run();
        }
        else {
            postOnConnectorThread(runnable);
        }
    }

    public void postOnConnectorThread(SafeRunnable runnable) {
        getAgent().getConnectorHandler().post(runnable);
    }

    public void postDelayedOnConnectorThread(SafeRunnable runnable, long timeinMS) {
        getAgent().getConnectorHandler().postDelayed(runnable, timeinMS);
    }

    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    public JSONObject getConfigRegexJson() {
        return getRemoteConfig().has(Extras.REGEX) == false ? new JSONObject() : getRemoteConfig().optJSONObject(Extras.REGEX);
    }

    public JSONArray getConfigRegexArray(String id) {
        return getConfigRegexJson().has(id) == false ? new JSONArray() : getConfigRegexJson().optJSONArray(id);
    }

    public JSONObject getConfigQueryParamsJson() {
        return getRemoteConfig().has(Extras.QUERY_PARAMS) == false ? new JSONObject() : getRemoteConfig().optJSONObject(Extras.QUERY_PARAMS);
    }

    public JSONArray getConfigQueryParamArray(String id) {
        return getConfigQueryParamsJson().has(id) == false ? new JSONArray() : getConfigQueryParamsJson().optJSONArray(id);
    }

    public JSONObject getConfigKeysJson() {
        return getRemoteConfig().has(Extras.KEYS) == false ? new JSONObject() : getRemoteConfig().optJSONObject(Extras.KEYS);
    }

    public JSONArray getConfigKeyArray(String id) {
        return getConfigKeysJson().has(id) == false ? new JSONArray() : getConfigKeysJson().optJSONArray(id);
    }

    public String getFirstValueForArrayKey(JSONObject object, String key) {
        return object.optString(getAgent().getFirstKey(object, getConfigKeyArray(key)));
    }

    public String getFirstMatchForRegexArrayKey(String value, String key) {
        return getAgent().getFirstRegexMatch(value, getConfigRegexArray(key));
    }

    public boolean matchesOneFromRegexJson(String value, String key) {
        return getAgent().matchesOne(value, getConfigRegexJson().optJSONArray(key));
    }

    public String getFirstQueryParamForArrayKey(String value, String key) {
        return getAgent().getFirstQueryParam(value, getConfigQueryParamArray(key));
    }

    public void replaceOnClickListener(final View view, final View.OnClickListener listener) {
       runOnMainThread(new ReplaceClickListenerTask(this, view, listener));
    }

    public void replaceOnTouchListener(final View view, final View.OnTouchListener listener) {
        runOnMainThread(new ReplaceTouchListenerTask(this, view, listener));
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new ReplaceViewCompletionListenerTask(this, view, listener));
    }

    public void replaceOnMediaCompletionListener(final MediaPlayer view, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new ReplaceCompletionListenerTask(this, view, listener));
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new ReplaceViewPreparedListenerTask(this, view, listener));
    }

    public void replaceOnMediaPreparedListener(final MediaPlayer view, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new ReplacePreparedListenerTask(this, view, listener));
    }

    public void replaceOnMediaInfoListener(final MediaPlayer view, final MediaPlayer.OnInfoListener listener) {
        runOnMainThread(new ReplaceInfoListenerTask(this, view, listener));
    }

    public MediaPlayer getMediaPlayer(VideoView view) {
        return getAgent().getMediaPlayer(view);
    }

    public <T> T getObject(Class targetClass, ClassSpec spec) {
        return (T) getObject(targetClass, spec, (Object) null);
    }

    public <T> T getObject(Class targetClass, ClassSpec spec, T defaultValue) {
        return getObject(targetClass, null, spec, defaultValue);
    }

    public <T> T getObject(Class targetClass, Object object, ClassSpec spec) {
        return getObject(targetClass, object, spec, null);
    }

    public <T> T getObject(Class targetClass, Object object, ClassSpec spec, T defaultValue) {
        Object result;
        try {
            result = getAgent().getObject(targetClass, object, spec, defaultValue);
        } catch (Exception e) {
            getAgent().sendErrorForIntegration(decode('\u973f', 17, 27).intern(),
                    decode('\0', 115, 14).intern() + spec.getTargetClass() + decode('\u8c72', 129, 11).intern()
                            + targetClass + decode('\u9c20', 140, 6).intern(),
                    getConnector().getConnectorName(), e);
            return defaultValue;
        }

        return (T) result;
    }

    private ViewEventListener createViewAdsListener(ViewEventListener onAppearHandler, ViewEventListener onDisappearHandler) {
        final ViewEventListener oh = onAppearHandler == null ? new ViewEventListener() : onAppearHandler;
        final ViewEventListener dh = onDisappearHandler == null ? new ViewEventListener() : onDisappearHandler;

        return new ViewEventListener() {
            @Override
            public final void onClick(JSONObject recipe, View view, Activity activity) {
                dh.onClick(recipe, view, activity);
                ViewClickRelay relay = new ViewClickRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnFailureTask(relay, oh, recipe, view, activity));
            }

            @Override
            public final void onViewDetachedFromWindow(JSONObject recipe, View view, Activity activity) {
                dh.onViewDetachedFromWindow(recipe, view, activity);
                ViewLongClickRelay relay = new ViewLongClickRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnCompleteTask(relay, oh, recipe, view, activity));
            }

            @Override
            public final void onViewAttachedToWindow(JSONObject recipe, View view, Activity activity) {
                dh.onViewAttachedToWindow(recipe, view, activity);
                MediaCompletionRelay relay = new MediaCompletionRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnSuccessTask(relay, oh, recipe, view, activity));
            }

            @Override
            public final void onScrollChanged(JSONObject recipe, View view, Activity activity) {
                dh.onScrollChanged(recipe, view, activity);
                ActivityRelay relay = new ActivityRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnCancelTask(relay, oh, recipe, view, activity));
            }

            @Override
            public final void onGlobalLayout(JSONObject recipe, View view, Activity activity) {
                dh.onGlobalLayout(recipe, view, activity);
                ViewFocusRelay relay = new ViewFocusRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnProgressTask(relay, oh, recipe, view, activity));
            }

            @Override
            public final void onGlobalFocusChanged(JSONObject recipe, View view, Object arg, Activity activity) {
                dh.onGlobalFocusChanged(recipe, view, arg, activity);
                ViewTouchRelay relay = new ViewTouchRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnProgressExtraTask(relay, oh, recipe, view, arg, activity));
            }

            @Override
            public final void onWindowFocusChanged(JSONObject recipe, View view, Object arg, Activity activity) {
                dh.onWindowFocusChanged(recipe, view, arg, activity);
                MediaInfoRelay relay = new MediaInfoRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnSuccessExtraTask(relay, oh, recipe, view, arg, activity));
            }

            @Override
            public final void onTouchModeChanged(JSONObject recipe, View view, Object arg, Activity activity) {
                dh.onTouchModeChanged(recipe, view, arg, activity);
                MediaPreparedRelay relay = new MediaPreparedRelay();
                ConnectorAdsBase.this.runOnConnectorThread(new OnFailureExtraTask(relay, oh, recipe, view, arg, activity));
            }
        };
    }

    private void fireLifecycleEvent(String event, Activity activity, Bundle bundle) {
        LocalEvent localEvent = localEvents.get(event);
        if (localEvent == null) { return; }
        JSONObject recipe = new JSONObject();
        localEvent.onEvent(recipe, activity, bundle);
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        fireLifecycleEvent(Extras.EVENT_SDK_NATIVE_APP_DID_ENTER_BACKGROUND, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        fireLifecycleEvent(Extras.EVENT_SDK_NATIVE_APP_WILL_ENTER_FOREGROUND, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        fireLifecycleEvent(Extras.EVENT_LIFECYCLE_CREATE, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
       fireLifecycleEvent(Extras.EVENT_LIFECYCLE_START, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        fireLifecycleEvent(Extras.EVENT_LIFECYCLE_RESUME, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        fireLifecycleEvent(Extras.EVENT_LIFECYCLE_PAUSE, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        fireLifecycleEvent(Extras.EVENT_LIFECYCLE_STOP, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        fireLifecycleEvent(Extras.EVENT_LIFECYCLE_SAVE_INSTANCE, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        fireLifecycleEvent(Extras.EVENT_LIFECYCLE_DESTROY, activity, null);
    }

    final JSONObject buildActivityJson(Activity activity) {
        JSONObject data = new JSONObject();

        try
        {
            data.put(Extras.PACKAGE_NAME, getConnector().getPackageName());
            data.put(Extras.APP_VERSION, getConnector().getAppVersion());
            data.put(Extras.SDK_VERSION, getConnector().getFullSdkVersion());
            data.put(decode('\u94bb', 147, 7).intern(), activity.getClass().getName());
        }
        catch (JSONException ex)
        {
            Logger.logDebugIfEnabled(decode('\u973f', 17, 27).intern(), decode('\u8740', 162, 30).intern());
        }

        return data;
    }

    // Looks up the local event registered under "<eventName><separator><eventSuffix>" and fires it with the view and one argument
    static void fireViewEvent(ConnectorAdsBase base, String eventName, String eventSuffix, JSONObject recipe, View view, Object arg) {
        LocalEvent event = base.localEvents.get(eventName + decode('\ue733', 146, 1).intern() + eventSuffix);
        if (event != null) {
            event.onEvent(recipe, new Object[]{view, arg});
        }
    }

    // Same as fireViewEvent, with two extra arguments
    static void fireViewEvent(ConnectorAdsBase base, String eventName, String eventSuffix, JSONObject recipe, View view, Object arg, Object secondArg) {
        LocalEvent event = base.localEvents.get(eventName + decode('\ue733', 146, 1).intern() + eventSuffix);
        if (event != null) {
            event.onEvent(recipe, new Object[]{view, arg, secondArg});
        }
    }

    // Decodes an obfuscated string from cipherData
    static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }
}
