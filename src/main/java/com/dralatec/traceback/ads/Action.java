package com.dralatec.traceback.ads;

/**
 * An action kept for later: EventListener runs its forbidden actions when the backend refuses an upload with 403.
 */
interface Action {
    void run();
}
