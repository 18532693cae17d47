/*
 * Stand-in for the Pangle (ByteDance) SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager): its version
 * (PangleAdAdapter).
 */
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() {
        return "2.9.5.6";
    }
}
