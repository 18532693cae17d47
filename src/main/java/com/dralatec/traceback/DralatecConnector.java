package com.dralatec.traceback;

import android.content.Context;

import java.util.List;

/**
 * A connector: the scripts that watch one ad network's SDK, as the backend serves them.
 */
public abstract class DralatecConnector {
    private final Context context;
    private final IAgent agent;
    private DralatecAdsCustomData adsCustomData;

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

    public abstract void loadAds();

    public abstract String getSdkVersion();

    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract String getUserId();

    public abstract String getFullSdkVersion();

    public abstract String getDecodedKey();

    public abstract String getVersion();

    public abstract String getFlavor();

    public abstract List<String> getAdFields();
}
