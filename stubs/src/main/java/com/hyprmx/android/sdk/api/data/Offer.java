/* Stand-in for the HyprMX SDK's offer model (older SDKs); only its presence is checked (ProviderSet.OfferProvider) (com.hyprmx.android.sdk.api.data.Offer). */
package com.hyprmx.android.sdk.api.data;

public class Offer {
}
