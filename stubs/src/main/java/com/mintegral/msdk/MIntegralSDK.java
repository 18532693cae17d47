/* Stand-in for the Mintegral SDK's main interface; only its presence is checked (SdkPresenceAdapter) (com.mintegral.msdk.MIntegralSDK). */
package com.mintegral.msdk;

public interface MIntegralSDK {
}
