/* Stand-in for the YouAppi SDK's main class; only its presence is checked (YouAppiProvider) (com.youappi.sdk.YouAPPi). */
package com.youappi.sdk;

public class YouAPPi {
}
