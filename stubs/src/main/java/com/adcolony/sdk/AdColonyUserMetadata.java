/* Stand-in for the AdColony SDK's user metadata; only its class is handed to scripts (AdColonyBridge) (com.adcolony.sdk.AdColonyUserMetadata). */
package com.adcolony.sdk;

public final class AdColonyUserMetadata {
}
