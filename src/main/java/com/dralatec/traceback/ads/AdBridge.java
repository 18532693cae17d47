package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.hyprmx.android.sdk.placement.PlacementType;

/** Bridge of the HyprMX SDK, found by its PlacementType (ProviderSet.PlacementProvider), named with its BuildConfig. */
final class AdBridge extends AdBase {
    AdBridge(String tag, IAgent agent) {
        super(tag, agent, PlacementType.class);
    }

    @Override
    public String loadSdkVersion() {
        return com.hyprmx.android.BuildConfig.VERSION_NAME;
    }
}
