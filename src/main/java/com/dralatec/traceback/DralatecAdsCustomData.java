package com.dralatec.traceback;

import org.json.JSONObject;

public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String provider, Advertising.AdType adType, JSONObject adData);
}
