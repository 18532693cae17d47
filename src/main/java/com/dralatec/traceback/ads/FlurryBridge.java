package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.flurry.android.FlurryAgent;

/** Bridge of the Flurry SDK (FlurryAdapter), named with FlurryAgent.getReleaseVersion(). */
final class FlurryBridge extends AdBase {
    FlurryBridge(String tag, IAgent agent) {
        super(tag, agent, FlurryAgent.class);
    }

    @Override
    public String loadSdkVersion() {
        return FlurryAgent.getReleaseVersion();
    }
}
