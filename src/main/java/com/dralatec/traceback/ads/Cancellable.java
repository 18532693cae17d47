package com.dralatec.traceback.ads;

/**
 * A pending action of the settings: run once the remote config is ready.
 */
interface Cancellable {
    void onConfigReady();
}
