package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;

/** Bridge of the InMobi SDK (InMobiAdapter), named with InMobiSdk.getVersion(). */
class BaseAdapter extends AdBase {
    BaseAdapter(String tag, IAgent agent) {
        this(tag, agent, InMobiSdk.class);
    }

    BaseAdapter(String tag, IAgent agent, Class... classes) {
        super(tag, agent, classes);
    }

    @Override
    public String loadSdkVersion() {
        return InMobiSdk.getVersion();
    }

    /** The InMobi SDKs that have InMobiInterstitial.InterstitialAdListener2. */
    static final class ConfiguredAdapter extends BaseAdapter {
        ConfiguredAdapter(String tag, IAgent agent) {
            super(tag, agent, InMobiSdk.class, InMobiInterstitial.InterstitialAdListener2.class);
        }
    }
}
