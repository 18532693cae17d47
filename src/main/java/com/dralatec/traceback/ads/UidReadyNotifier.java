/*
 * Runs on the main thread after UidFetchRunnable posts it, handing the fetched device id to the
 * original callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UidReadyNotifier extends SafeRunnable {
    private UidFetchRunnable owner;
    private String uid;

    UidReadyNotifier(UidFetchRunnable owner, String uid) {
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public final void safeRun() {
        owner.callback.onUidReady(uid);
    }
}
