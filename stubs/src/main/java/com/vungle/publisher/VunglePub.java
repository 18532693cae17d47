/*
 * Stand-in for the Vungle Publisher SDK (Vungle 5 and older, com.vungle.publisher.VunglePub): its version,
 * "VungleDroid/" + the version (AdapterProviders.VunglePubProvider, Bridges.VunglePubBridge).
 */
package com.vungle.publisher;

public class VunglePub {
    public static final String VERSION = "VungleDroid/5.3.2";
}
