/*
 * Stand-in for Singular's AttributionDataHandler (net.singular.sdk, an attribution SDK): receives the attribution
 * data asked with Singular.getAttributionData.
 */
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
