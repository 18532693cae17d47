package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Starts the reporters of the attribution SDKs that the app carries; their events go through the
 * EventListener. TrackerFactory picks how the SDKs are looked up.
 */
abstract class SdkTrackerManager {
    final Context context;
    final EventListener eventListener;

    SdkTrackerManager(Context context, EventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    void start(Context context) {
    }

    /** Looks the attribution SDKs up through the classes the SDK is compiled against. */
    static final class DefaultClassLookup extends SdkTrackerManager {
        DefaultClassLookup(Context context, EventListener eventListener) {
            super(context, eventListener);
        }
    }

    /** Looks the attribution SDKs up by class name. */
    static final class ClassLookup extends SdkTrackerManager {
        ClassLookup(Context context, EventListener eventListener) {
            super(context, eventListener);
        }
    }
}
