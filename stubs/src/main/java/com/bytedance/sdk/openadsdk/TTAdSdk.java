/*
 * Stand-in for the Pangle (ByteDance) SDK's main class (com.bytedance.sdk.openadsdk.TTAdSdk): its ad manager, which
 * gives the version (PangleProvider, PangleAdAdapter).
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
