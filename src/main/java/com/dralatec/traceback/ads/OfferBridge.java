package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.hyprmx.android.sdk.api.data.Offer;

/** Bridge of the older HyprMX SDKs, found by their Offer (ProviderSet.OfferProvider), named with the SDK's BuildConfig. */
final class OfferBridge extends AdBase {
    OfferBridge(String tag, IAgent agent) {
        super(tag, agent, Offer.class);
    }

    @Override
    public String loadSdkVersion() {
        return com.hyprmx.android.BuildConfig.VERSION_NAME;
    }
}
