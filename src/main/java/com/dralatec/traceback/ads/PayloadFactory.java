package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payload of the init event, sent on each start and each change of the user id.
 */
final class PayloadFactory {

    private PayloadFactory() {
    }

    static JSONObject create(String prevUserId, String appKey, String userId, PackageInfoHelper packages,
            Context context, boolean firstLaunch, boolean testMode) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("prevUserId", prevUserId);
            payload.put("appKey", appKey);
            payload.put("userId", userId);
            payload.put("firstLaunch", firstLaunch);
            payload.put("testMode", testMode);
            AppInfoReporter.addPackageInfo(context, payload);
        } catch (JSONException e) {
            Logger.logErrorIfEnabled("PayloadFactory", "Failed to build the init event", e);
        }
        return payload;
    }
}
