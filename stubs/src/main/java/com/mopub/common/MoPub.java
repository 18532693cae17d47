/* Stand-in for the MoPub SDK's main class; only its presence is checked (SdkClassAdapter) (com.mopub.common.MoPub). */
package com.mopub.common;

public class MoPub {
}
