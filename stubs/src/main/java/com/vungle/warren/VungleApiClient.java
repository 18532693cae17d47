/* Stand-in for the Vungle SDK's API client (Vungle 6, com.vungle.warren); only its presence is checked (AdapterProviders.VungleApiProvider) (com.vungle.warren.VungleApiClient). */
package com.vungle.warren;

public class VungleApiClient {
}
