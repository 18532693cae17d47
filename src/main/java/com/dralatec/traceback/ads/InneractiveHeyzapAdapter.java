package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.heyzap.sdk.ads.HeyzapAds;

/** Bridge of the Heyzap SDK (HeyzapSpec), named with HeyzapAds.getVersion(). */
final class InneractiveHeyzapAdapter extends AdBase {
    InneractiveHeyzapAdapter(String tag, IAgent agent) {
        super(tag, agent, HeyzapAds.class);
    }

    @Override
    public String loadSdkVersion() {
        return HeyzapAds.getVersion();
    }
}
