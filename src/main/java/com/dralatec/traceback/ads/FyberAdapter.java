package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.fyber.Fyber;

/** Bridge of the Fyber SDK (FyberAdapter2), named with Fyber.RELEASE_VERSION_STRING. */
final class FyberAdapter extends AdBase {
    FyberAdapter(String tag, IAgent agent) {
        super(tag, agent, Fyber.class);
    }

    @Override
    public String loadSdkVersion() {
        return Fyber.RELEASE_VERSION_STRING;
    }
}
