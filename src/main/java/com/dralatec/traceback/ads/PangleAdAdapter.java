package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Bridge of the Pangle (ByteDance) SDK (PangleProvider), named with TTAdSdk.getAdManager().getSDKVersion(). */
final class PangleAdAdapter extends AdBase {
    PangleAdAdapter(String tag, IAgent agent) {
        super(tag, agent, TTAdSdk.class);
    }

    @Override
    public String loadSdkVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }
}
