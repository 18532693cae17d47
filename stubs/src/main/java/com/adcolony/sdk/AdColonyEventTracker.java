/* Stand-in for the AdColony SDK's event tracker; only its class is handed to scripts (AdColonyBridge) (com.adcolony.sdk.AdColonyEventTracker). */
package com.adcolony.sdk;

public final class AdColonyEventTracker {
}
