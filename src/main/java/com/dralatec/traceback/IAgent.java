package com.dralatec.traceback;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK hands to connectors and bridges: the connector thread, the JSON and config helpers.
 */
public interface IAgent {

    Handler getConnectorHandler();

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject object, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray regexes);

    boolean matchesOne(String value, JSONArray regexes);

    String getFirstQueryParam(String url, JSONArray params);

    String getFirstString(Class<?> owner, String pattern);

    void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error);

    void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error,
            JSONObject extras, boolean uploadLogs);
}
