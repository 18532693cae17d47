/*
 * Stand-in for the Unity Ads SDK's main class (com.unity3d.ads.UnityAds): its version (UnityBindings.AdsBinding;
 * Bridges.ActivityBridge).
 */
package com.unity3d.ads;

public final class UnityAds {
    public static String getVersion() {
        return "3.0.0";
    }
}
