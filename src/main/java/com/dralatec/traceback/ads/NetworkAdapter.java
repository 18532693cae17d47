package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Interface used to generalize ad network specific implementations.
 */
public interface NetworkAdapter {

    /**
     * @return The SDK name.
     */
    String getSdkName();

    /**
     * @return The implementation's SDK main class.
     */
    Class getSdkClass();

    /**
     * @return The KeyPair instance, possibly null.
     */
    SignatureBuilder getCredentials();

    /**
     * @return New AbstractBridge instance for the given agent, possibly null.
     */
    AbstractBridge createBridge(IAgent iAgent);

    /**
     * @return The tag, possibly null.
     */
    String getTag();
}
