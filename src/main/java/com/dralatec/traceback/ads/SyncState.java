package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Base of the settings read from the remote config (AppInfo, RemoteConfig, SessionConfig, ProviderSettings): the
 * config response they read their values from, and the {@link ConfigStore} they share.
 */
abstract class SyncState {
    private volatile JSONObject response = new JSONObject();
    private volatile ConfigStore configStore;

    public JSONObject getResponse() {
        return response;
    }

    public void setResponse(JSONObject response) {
        this.response = response != null ? response : new JSONObject();
    }

    public ConfigStore getConfigStore() {
        return configStore;
    }

    public void setConfigStore(ConfigStore configStore) {
        this.configStore = configStore;
    }
}
