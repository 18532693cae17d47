package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Builds the JSON of an ad activity's events: the connector's package, app and SDK versions and the activity class.
 */
final class ActivityJsonBuilder implements RecordCache.ActivityJson {
    private ConnectorAdsBase owner;

    ActivityJsonBuilder(ConnectorAdsBase owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject build(Activity activity) {
        return ConnectorAdsBase.activityJson(owner, activity);
    }
}
