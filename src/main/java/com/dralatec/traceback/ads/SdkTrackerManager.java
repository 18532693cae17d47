package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Starts the reporters of the attribution SDKs that the app carries (and the install referrer's); they send what
 * their SDK answers through one EventReporter, so each attribution is sent once. TrackerFactory picks how the SDKs
 * are looked up.
 */
abstract class SdkTrackerManager {
    /** The attribution SDKs, in the order of create(). */
    static final String[] SDK_CLASSES = {"com.appsflyer.AppsFlyerLib", "net.singular.sdk.Singular", "com.kochava.base.Tracker",
            "com.tenjin.android.TenjinSDK", "com.yandex.metrica.YandexMetrica"};

    final EventListener eventListener;

    SdkTrackerManager(Context context, EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** @return whether the app carries the SDK of that class */
    abstract boolean isPresent(String className);

    void start(Context context) {
        EventReporter eventReporter = new EventReporter(context, eventListener);
        for (int i = 0; i < SDK_CLASSES.length; i++) {
            try {
                if (isPresent(SDK_CLASSES[i])) {
                    create(i).reportAttribution(context, eventReporter);
                }
            } catch (Throwable t) {
                // NoClassDefFoundError: the app was built without that SDK
                Logger.logDebug("Attribution", "No attribution from " + SDK_CLASSES[i] + ": " + t);
            }
        }
        new AttributionCache().reportAttribution(context, eventReporter);
        IntentFilter filter = new IntentFilter(ReferrerReceiver.ACTION);
        ReferrerReceiver receiver = new ReferrerReceiver(eventReporter);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private static AttributionReporter create(int sdk) {
        switch (sdk) {
            case 0:
                return new AttributionHelper();
            case 1:
                return new AttributionFetcher();
            case 2:
                return new AttributionTracker();
            case 3:
                return new TenjinReporter();
            default:
                return new MetricaDataCollector();
        }
    }

    /** Compiled against the attribution SDKs: each one is there (a missing one fails when its reporter is made). */
    static final class DefaultClassLookup extends SdkTrackerManager {
        DefaultClassLookup(Context context, EventListener eventListener) {
            super(context, eventListener);
        }

        @Override
        boolean isPresent(String className) {
            return true;
        }
    }

    /** Looks the attribution SDKs up by class name. */
    static final class ClassLookup extends SdkTrackerManager {
        ClassLookup(Context context, EventListener eventListener) {
            super(context, eventListener);
        }

        @Override
        boolean isPresent(String className) {
            try {
                Class.forName(className);
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
