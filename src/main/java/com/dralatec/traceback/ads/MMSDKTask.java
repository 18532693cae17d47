package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.MMSDK;

/** Bridge of the Millennial Media SDK (MMSDKProvider), named with MMSDK.VERSION. */
final class MMSDKTask extends AdBase {
    MMSDKTask(String tag, IAgent agent) {
        super(tag, agent, MMSDK.class);
    }

    @Override
    public String loadSdkVersion() {
        return MMSDK.VERSION;
    }
}
