package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Filter for views
 *
 */
public interface ViewFilter {
    boolean accept(final View v);
}
