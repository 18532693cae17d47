/* Stand-in for the Vungle SDK's API client (later Vungle 6, com.vungle.warren.network); only its presence is checked (AdapterProviders.VungleNetworkProvider) (com.vungle.warren.network.VungleApiClient). */
package com.vungle.warren.network;

public class VungleApiClient {
}
