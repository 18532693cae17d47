/*
 * Stand-in for AppsFlyer's AppsFlyerConversionListener (com.appsflyer, an attribution SDK): the callbacks through
 * which AppsFlyer hands the app its conversion (attribution) data.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onInstallConversionDataLoaded(Map<String, String> data);

    void onInstallConversionFailure(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
