package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.AppInfoReporter;
import com.dralatec.traceback.ads.ConnectorAdsBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A connector: the scripts that watch one ad network's SDK, as the backend serves them.
 */
public abstract class DralatecConnector {
    private final Context context;
    private final IAgent agent;
    private DralatecAdsCustomData adsCustomData;
    private final List<ConnectorAdsBase> adListeners = new ArrayList<ConnectorAdsBase>();
    private String webViewJs;
    private String webViewBaseUrl;
    private String webViewHtml;
    private JSONObject remoteConfig = new JSONObject();

    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context;
        this.agent = agent;
    }

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getAppVersion() {
        return AppInfoReporter.getVersionName(context);
    }

    /** The script that the connector's scripts inject into ad WebViews. */
    public void loadWebViewJs(String js) {
        loadWebViewJs(js, null, null);
    }

    /** The script for ad WebViews, or the page that holds it ({@code html} loaded at {@code baseUrl}). */
    public void loadWebViewJs(String js, String baseUrl, String html) {
        webViewJs = js;
        webViewBaseUrl = baseUrl;
        webViewHtml = html;
    }

    public String getWebViewJs() {
        return webViewJs;
    }

    /** The connector's part of the remote config (nodes regex, query, keys). */
    public JSONObject getRemoteConfig() {
        return remoteConfig;
    }

    public void setRemoteConfig(JSONObject remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** Keeps a running module of the connector until {@link #shutdown()}. */
    public void addAdListener(ConnectorAdsBase listener) {
        adListeners.add(listener);
    }

    /** The ad network's key. */
    public String getKey() {
        return getNetwork();
    }

    /** The connector's name. */
    public String getName() {
        return getConnectorName();
    }

    public String getTag() {
        return getConnectorName();
    }

    /** The connector's status for the ad SDK's version (null when the version isn't known). */
    public String getStatus() {
        return getSdkVersionStatus();
    }

    /** Starts the connector: builds and starts its modules. */
    public void finish() {
        loadAds();
    }

    /** Stops the connector's modules from getting events. */
    public void shutdown() {
        for (ConnectorAdsBase listener : adListeners) {
            listener.unregisterFromAllEvents();
        }
        adListeners.clear();
    }

    public abstract void loadAds();

    public abstract String getNetwork();

    public abstract String getConnectorName();

    public abstract String getDescription();

    public abstract String getSdkVersion();

    public abstract String getFullSdkVersion();

    public abstract String getSdkVersionStatus();

    public abstract String getVersion();

    public abstract String getBuild();

    public abstract List<String> getCustomDataKeys();
}
