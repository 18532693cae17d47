package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * What the settings share: the SDK's own defaults that the remote config adds to (keys always left out of events,
 * events always held back, batch size, flush interval) and the connector loader.
 */
final class ConfigStore {
    static final int BATCH_SIZE = 500;
    static final int FLUSH_INTERVAL_MS = 10000;

    private ResourceLoader loader;

    /** @return a new list of the event keys the SDK always leaves out; the config's list is added to it */
    List<String> getBlockedKeys() {
        return new ArrayList<>();
    }

    /** @return a new list of the event names the SDK always holds back; the config's list is added to it */
    List<String> getDisabledEvents() {
        return new ArrayList<>();
    }

    int getTimeout() {
        return FLUSH_INTERVAL_MS;
    }

    int getMaxSize() {
        return BATCH_SIZE;
    }

    synchronized void track(ResourceLoader loader) {
        this.loader = loader;
    }
}
