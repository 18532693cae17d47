/*
 * Stand-in for the AdColony SDK's entry point (com.adcolony.sdk.AdColony, SDK 3.x API): its version, app options,
 * zones, the app-wide reward listener, and interstitial requests. requestInterstitial(zone, listener) fills the
 * request at once: listener.onRequestFilled(new interstitial); see AdColonyInterstitial for show/click/close (the ad
 * is shown in AdColonyInterstitialActivity, started from the context given to configure).
 */
package com.adcolony.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdColony {
    private static final Map<String, AdColonyZone> zones = new HashMap<String, AdColonyZone>();
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;
    static Context context;

    public static String getSDKVersion() {
        return "3.3.11";
    }

    public static boolean configure(Context context, AdColonyAppOptions options, String appId, String... zoneIds) {
        AdColony.context = context;
        appOptions = options;
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static synchronized AdColonyZone getZone(String zoneId) {
        AdColonyZone zone = zones.get(zoneId);
        if (zone == null) {
            zone = new AdColonyZone(zoneId);
            zones.put(zoneId, zone);
        }
        return zone;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        return true;
    }
}
