package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A module of a connector: {"parent": module it extends, "enabled": runs (default true), "tags": [..],
 * "settings": {key: {..}}, "functions": {name: {"params": [..], "code": script} or script}, "events": [AdEvent]}.
 */
final class ModuleConfig {
    private final String identifier;
    private final JSONObject json;
    private final List<AdEvent> entries = new ArrayList<AdEvent>();
    private final Map<String, JSONObject> settingsByKey = new HashMap<String, JSONObject>();
    private final Map<String, FunctionDefinition> itemsByKey;

    ModuleConfig(String connector, String identifier, JSONObject json) {
        this.identifier = identifier;
        this.json = json;
        JSONArray events = json.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            entries.add(new AdEvent(events.optJSONObject(i)));
        }
        JSONObject settings = json.optJSONObject("settings");
        for (Iterator<String> keys = settings != null ? settings.keys() : null; keys != null && keys.hasNext(); ) {
            String key = keys.next();
            settingsByKey.put(key, settings.optJSONObject(key));
        }
        itemsByKey = JsonDescriptor.parseFunctions(connector, identifier + ".", json.optJSONObject("functions"));
    }

    String getIdentifier() {
        return identifier;
    }

    String getParent() {
        return json.optString("parent", null);
    }

    boolean isEnabled() {
        return json.optBoolean("enabled", true);
    }

    List<String> getTags() {
        return JsonDescriptor.toList(json.optJSONArray("tags"));
    }

    List<AdEvent> getEntries() {
        return entries;
    }

    Map<String, JSONObject> getSettingsByKey() {
        return settingsByKey;
    }

    Map<String, FunctionDefinition> getItemsByKey() {
        return itemsByKey;
    }
}
