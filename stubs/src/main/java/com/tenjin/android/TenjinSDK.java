/*
 * Stand-in for Tenjin's TenjinSDK (com.tenjin.android, an attribution SDK): the instance the app makes with
 * getInstance (kept in a static field, as Tenjin keeps it) and getAttributionInfo. setAttributionInfo stands for
 * Tenjin's server answer: the callbacks that asked, and those asking later, get that info.
 */
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TenjinSDK {
    private static TenjinSDK instance;

    private final List<AttributionInfoCallback> waiting = new ArrayList<>();
    private Map<String, String> attributionInfo;

    public static TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        if (attributionInfo != null) {
            callback.onSuccess(attributionInfo);
        } else {
            waiting.add(callback);
        }
    }

    public void setAttributionInfo(Map<String, String> info) {
        attributionInfo = info;
        for (AttributionInfoCallback callback : waiting) {
            callback.onSuccess(info);
        }
        waiting.clear();
    }
}
