/*
 * Stand-in for Singular's Singular class (net.singular.sdk, an attribution SDK): its static "initialized" flag (a
 * static boolean field, read by reflection) and getAttributionData. setAttributionData stands for the app's
 * Singular.init and Singular's server answer: Singular is initialized and answers each handler with that data.
 */
package net.singular.sdk;

import org.json.JSONObject;

public final class Singular {
    private static boolean initialized;
    private static JSONObject attributionData;

    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(attributionData);
    }

    public static void setAttributionData(JSONObject data) {
        attributionData = data;
        initialized = true;
    }
}
