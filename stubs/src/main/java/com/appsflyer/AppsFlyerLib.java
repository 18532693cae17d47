/*
 * Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer, an attribution SDK): the singleton, the device's AppsFlyer
 * id, and the conversion listener the app registers (kept in an instance field, as AppsFlyer keeps it).
 * setConversionData stands for AppsFlyer's server answer: it hands the data given to the registered listener (and
 * to a listener registered later, as AppsFlyer does with the conversion data it has).
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final String uid = System.currentTimeMillis() + "-" + UUID.randomUUID().getLeastSignificantBits();
    private AppsFlyerConversionListener conversionListener;
    private Map<String, Object> conversionData;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
        if (conversionData != null) {
            listener.onConversionDataSuccess(conversionData);
        }
    }

    /** The conversion data AppsFlyer's server answers for this install. */
    public void setConversionData(Map<String, Object> data) {
        conversionData = data;
        if (conversionListener != null) {
            conversionListener.onConversionDataSuccess(data);
        }
    }
}
