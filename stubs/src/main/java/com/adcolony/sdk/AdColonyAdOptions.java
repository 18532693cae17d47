/* Stand-in for the AdColony SDK's ad options; only its class is handed to scripts (AdColonyBridge) (com.adcolony.sdk.AdColonyAdOptions). */
package com.adcolony.sdk;

public final class AdColonyAdOptions {
}
