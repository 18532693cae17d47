package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own shared preferences (AttributionCache keeps the install referrer there until it is sent). */
final class PrefsHelper {
    private PrefsHelper() {
    }

    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("dralatec_traceback_prefs", Context.MODE_PRIVATE);
    }
}
