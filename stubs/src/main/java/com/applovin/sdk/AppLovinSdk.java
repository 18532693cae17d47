/*
 * Stand-in for the AppLovin SDK's main class (com.applovin.sdk.AppLovinSdk): its version
 * (Tracker2.AppLovinSdkDescriptor, AppLovinAdapter).
 */
package com.applovin.sdk;

public final class AppLovinSdk {
    public static final String VERSION = "9.4.2";
}
