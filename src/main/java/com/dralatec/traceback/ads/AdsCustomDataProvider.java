/*
 * Supplies per-impression custom data to the ad manager by delegating to the core's current
 * DralatecAdsCustomData, which is looked up again at each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class AdsCustomDataProvider implements DralatecAdsCustomData {
    private StartupRunnable owner;

    AdsCustomDataProvider(StartupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject getImpressionCustomData(String campaignId, Advertising.AdType adType, JSONObject baseCampaign) {
        if (TracebackCore.getAdsCustomData(owner.core) != null) {
            return TracebackCore.getAdsCustomData(owner.core).getImpressionCustomData(campaignId, adType, baseCampaign);
        }
        // With no provider set, an empty object is returned, so the no-provider case never yields
        // null.
        return new JSONObject();
    }
}
