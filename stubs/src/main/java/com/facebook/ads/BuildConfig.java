/*
 * Stand-in for the Facebook Audience Network SDK's build constants (com.facebook.ads.BuildConfig): its version
 * (FacebookAdsBridge).
 */
package com.facebook.ads;

public final class BuildConfig {
    public static final String VERSION_NAME = "5.1.0";
}
