package com.dralatec.traceback.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IAgent that AdManager2 hands to connectors and bridges.
 */
final class DralatecAgent implements IAgent {
    private final Handler connectorHandler;

    DralatecAgent() {
        HandlerThread thread = new HandlerThread("TracebackConnectors");
        thread.start();
        connectorHandler = new Handler(thread.getLooper());
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        return copyJSONObject(json, false);
    }

    /** Copies the object; a deep copy also copies the nested objects and arrays. */
    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean deep) {
        JSONObject copy = new JSONObject();
        if (json == null) {
            return copy;
        }
        if (deep) {
            try {
                return new JSONObject(json.toString());
            } catch (JSONException e) {
                return copy;
            }
        }
        copyJSONEntries(copy, json);
        return copy;
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public String getFirstKey(JSONObject object, JSONArray keys) {
        for (int i = 0; keys != null && i < keys.length(); i++) {
            if (object.has(keys.optString(i))) {
                return keys.optString(i);
            }
        }
        return null;
    }

    /** @return the first group (or the whole match) of the first regex that matches the value */
    @Override
    public String getFirstRegexMatch(String value, JSONArray regexes) {
        for (int i = 0; value != null && regexes != null && i < regexes.length(); i++) {
            Matcher matcher = Pattern.compile(regexes.optString(i)).matcher(value);
            if (matcher.find()) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    @Override
    public boolean matchesOne(String value, JSONArray regexes) {
        for (int i = 0; value != null && regexes != null && i < regexes.length(); i++) {
            if (Pattern.compile(regexes.optString(i)).matcher(value).find()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray params) {
        Uri uri = Uri.parse(url);
        for (int i = 0; params != null && i < params.length(); i++) {
            String param = uri.getQueryParameter(params.optString(i));
            if (param != null) {
                return param;
            }
        }
        return null;
    }

    /** @return the part that matches the pattern of the first static String field of the class that has one */
    @Override
    public String getFirstString(Class<?> owner, String pattern) {
        Pattern regex = Pattern.compile(pattern);
        for (Field field : owner.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    field.setAccessible(true);
                    String value = (String) field.get(null);
                    Matcher matcher = value != null ? regex.matcher(value) : null;
                    if (matcher != null && matcher.find()) {
                        return matcher.group();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    @Override
    public void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error) {
        sendErrorForIntegration(connectorName, title, dedupId, error, null, false);
    }

    @Override
    public void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error,
            JSONObject extras, boolean uploadLogs) {
        ErrorReporter.report(connectorName, title, dedupId, error, extras, uploadLogs);
    }
}
