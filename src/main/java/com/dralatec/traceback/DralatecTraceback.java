package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackCore;

import java.util.List;

import org.json.JSONObject;

/**
 * The Traceback SDK as the app sees it.
 */
public abstract class DralatecTraceback {

    public static DralatecTraceback getInstance() {
        return TracebackCore.getInstance();
    }

    public abstract void initialize(Application appContext, String devKey);

    public abstract void initialize(Application appContext, String devKey, DralatecConfig dralatecConfig);

    public abstract void initialize(Activity activity, String gameKey);

    public abstract void initialize(Activity activity, String gameKey, DralatecConfig dralatecConfig);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean userConsent);

    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void setAdListener(AdListener adListener);

    public abstract void overrideCountryCode(String region);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String sku, double price, String currency);

    public abstract void onCrossPromotionAdDisplayed(Object id, Advertising.AdType type, String providerName);

    public abstract void onCrossPromotionAdClicked(Object id, Advertising.AdType type, String providerName);

    public abstract void onCrossPromotionAdClosed(Object id, Advertising.AdType type, String providerName);

    public abstract void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    public abstract void onAdDisplayed(String providerName, Advertising.AdType type, JSONObject extra);

    public abstract void onAdClicked(String providerName, Advertising.AdType type, JSONObject extra);

    public abstract void onVideoCompleted(String providerName, Advertising.AdType type, JSONObject extra);

    public abstract void onAdClosed(String providerName, Advertising.AdType type, JSONObject extra);
}
