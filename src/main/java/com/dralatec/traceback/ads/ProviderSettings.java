package com.dralatec.traceback.ads;

/**
 * The notification part of the settings: it keeps the config response; nothing reads it yet.
 */
final class ProviderSettings extends SyncState {
    ProviderSettings(ConfigStore configStore) {
        setConfigStore(configStore);
    }
}
