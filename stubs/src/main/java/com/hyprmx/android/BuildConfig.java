/*
 * Stand-in for the HyprMX SDK's build constants (com.hyprmx.android.BuildConfig): its version (OfferBridge, AdBridge).
 */
package com.hyprmx.android;

public final class BuildConfig {
    public static final String VERSION_NAME = "5.0.0";
}
