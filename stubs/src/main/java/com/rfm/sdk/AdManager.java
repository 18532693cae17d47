/* Stand-in for the RFM (Rubicon Project mobile) SDK's ad manager; only its presence is checked (AdManagerLookup) (com.rfm.sdk.AdManager). */
package com.rfm.sdk;

public class AdManager {
}
