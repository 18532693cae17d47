package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.ironsource.mediationsdk.IronSource;

/** Bridge of the ironSource mediation SDK (IronSourceSpec), named with IronSourceUtils.getSDKVersion(). */
final class IronSourceAdapter extends AdBase {
    IronSourceAdapter(String tag, IAgent agent) {
        super(tag, agent, IronSource.class);
    }

    @Override
    public String loadSdkVersion() {
        return com.ironsource.mediationsdk.utils.IronSourceUtils.getSDKVersion();
    }
}
