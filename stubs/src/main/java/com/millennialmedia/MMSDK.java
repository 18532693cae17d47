/*
 * Stand-in for the Millennial Media SDK's main class (com.millennialmedia.MMSDK): its version (MMSDKProvider,
 * MMSDKTask).
 */
package com.millennialmedia;

public final class MMSDK {
    public static final String VERSION = "6.8.1";
}
