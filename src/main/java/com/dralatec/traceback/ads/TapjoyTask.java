package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

/** Bridge of the Tapjoy SDK (TapjoyLookup), named with Tapjoy.getVersion(). */
final class TapjoyTask extends AdBase {
    TapjoyTask(String tag, IAgent agent) {
        super(tag, agent, Tapjoy.class);
    }

    @Override
    public String loadSdkVersion() {
        return Tapjoy.getVersion();
    }
}
