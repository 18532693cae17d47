package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The connector's script for ad WebViews: {"js": script} or {"baseUrl": url, "html": page}.
 */
final class AdUnitConfig {
    private final JSONObject json;

    AdUnitConfig(JSONObject json) {
        this.json = json;
    }

    String getJs() {
        return json.optString("js", null);
    }

    String getBaseUrl() {
        return json.optString("baseUrl", null);
    }

    String getHtml() {
        return json.optString("html", null);
    }
}
