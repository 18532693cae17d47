package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mopub.common.MoPub;

/**
 * Detects the MoPub SDK; it has no connector.
 */
public final class SdkClassAdapter implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        return "com.mopub.common.MoPub";
    }

    @Override
    public final Class getSdkClass() {
        return MoPub.class;
    }

    @Override
    public final SignatureBuilder getCredentials() {
        return null;
    }

    @Override
    public final AbstractBridge createBridge(IAgent agent) {
        return null;
    }

    @Override
    public final String getTag() {
        return null;
    }
}
