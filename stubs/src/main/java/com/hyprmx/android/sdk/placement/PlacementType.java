/* Stand-in for the HyprMX SDK's placement type (newer SDKs, an enum there); only its presence is checked (ProviderSet.PlacementProvider) (com.hyprmx.android.sdk.placement.PlacementType). */
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
