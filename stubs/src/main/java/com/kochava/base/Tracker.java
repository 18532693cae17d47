/*
 * Stand-in for Kochava's Tracker (com.kochava.base, an attribution SDK): configure (the app's configuration, with its
 * attribution listener, kept by the tracker instance in a static field), getAttribution and getDeviceId.
 * setAttribution stands for Kochava's server answer: the tracker keeps that attribution and calls the listener that
 * is set in its configuration.
 */
package com.kochava.base;

import android.content.Context;

import java.util.UUID;

public final class Tracker {
    private static Tracker instance;

    private final Configuration configuration;
    private final String deviceId = "KA" + UUID.randomUUID().toString().replace("-", "");
    private String attribution = "";

    private Tracker(Configuration configuration) {
        this.configuration = configuration;
    }

    public static void configure(Configuration configuration) {
        instance = new Tracker(configuration);
    }

    public static String getAttribution() {
        return instance == null ? "" : instance.attribution;
    }

    public static String getDeviceId() {
        return instance == null ? "" : instance.deviceId;
    }

    public static void setAttribution(String attribution) {
        instance.attribution = attribution;
        if (instance.configuration.attributionUpdateListener != null) {
            instance.configuration.attributionUpdateListener.onAttributionUpdated(attribution);
        }
    }

    public static final class Configuration {
        private AttributionUpdateListener attributionUpdateListener;

        public Configuration(Context context) {
        }

        public Configuration setAttributionUpdateListener(AttributionUpdateListener listener) {
            attributionUpdateListener = listener;
            return this;
        }
    }
}
