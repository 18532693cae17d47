package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.MIntegralSDK;

/**
 * Detects the Mintegral SDK; it has no connector.
 */
public final class SdkPresenceAdapter implements NetworkAdapter {

    @Override
    public final String getSdkName() {
        return "com.mintegral.msdk.MIntegralSDK";
    }

    @Override
    public final Class getSdkClass() {
        return MIntegralSDK.class;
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
