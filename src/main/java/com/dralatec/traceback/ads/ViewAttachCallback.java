package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Told by the {@link ViewTracker} when a window's root view appears and when it goes.
 */
interface ViewAttachCallback {
    void onViewAppeared(View target);

    void onViewDisappeared(View target);
}
