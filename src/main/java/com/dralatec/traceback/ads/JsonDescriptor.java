package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A connector as the backend serves it: {"network": key of the ad network, "name", "description", "version" (of the
 * connector), "build", "customDataKeys": [ad event keys handed to DralatecAdsCustomData], "sdkVersions": {lowest SDK
 * version: status}, "webView": AdUnitConfig, "functions": functions of every module, "modules": {name:
 * ModuleConfig}}.
 */
final class JsonDescriptor {
    private final JSONObject json;
    private final Map<String, ModuleConfig> modules = new LinkedHashMap<String, ModuleConfig>();
    private final Map<String, FunctionDefinition> methods;

    JsonDescriptor(JSONObject json) {
        this.json = json;
        JSONObject modules = json.optJSONObject("modules");
        for (Iterator<String> keys = modules != null ? modules.keys() : null; keys != null && keys.hasNext(); ) {
            String key = keys.next();
            this.modules.put(key, new ModuleConfig(getName(), key, modules.optJSONObject(key)));
        }
        methods = parseFunctions(getName(), "", json.optJSONObject("functions"));
    }

    String getNetwork() {
        return json.optString("network");
    }

    String getName() {
        return json.optString("name");
    }

    String getDescription() {
        return json.optString("description");
    }

    String getVersion() {
        return json.optString("version");
    }

    String getBuild() {
        return json.optString("build");
    }

    List<String> getCustomDataKeys() {
        return toList(json.optJSONArray("customDataKeys"));
    }

    AdUnitConfig getWebView() {
        JSONObject webView = json.optJSONObject("webView");
        return webView != null ? new AdUnitConfig(webView) : null;
    }

    Map<String, ModuleConfig> getModules() {
        return modules;
    }

    Map<String, FunctionDefinition> getMethods() {
        return methods;
    }

    /** @return the status of the highest listed SDK version that {@code sdkVersion} reaches; null below them all */
    String findSdkVersionStatus(String sdkVersion) {
        JSONObject entries = json.optJSONObject("sdkVersions");
        String found = null;
        for (Iterator<String> keys = entries != null ? entries.keys() : null; keys != null && keys.hasNext(); ) {
            String key = keys.next();
            try {
                if (UrlUtils.compareVersions(sdkVersion, key) >= 0
                        && (found == null || UrlUtils.compareVersions(key, found) > 0)) {
                    found = key;
                }
            } catch (NumberFormatException e) {
                TraceLogger.logError(getName(), "Not a version: " + sdkVersion + " or " + key, e);
            }
        }
        return found != null ? entries.optString(found) : null;
    }

    static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** Parses each function; one with a syntax error is reported and left out. */
    static Map<String, FunctionDefinition> parseFunctions(String tag, String prefix, JSONObject functions) {
        Map<String, FunctionDefinition> parsed = new HashMap<String, FunctionDefinition>();
        for (Iterator<String> keys = functions != null ? functions.keys() : null; keys != null && keys.hasNext(); ) {
            String key = keys.next();
            JSONObject function = functions.optJSONObject(key);
            String code = function != null ? function.optString("code") : functions.optString(key);
            Node body = Interpreter.parse(tag, prefix + key, code);
            if (body != null) {
                parsed.put(key, new FunctionDefinition(toList(function != null ? function.optJSONArray("params") : null), body));
            }
        }
        return parsed;
    }
}
