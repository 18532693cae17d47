/*
 * Stand-in for the Vungle 6 SDK's build constants (com.vungle.warren.BuildConfig): its version
 * (Bridges.VungleApiBridge, Bridges.VungleNetworkBridge).
 */
package com.vungle.warren;

public final class BuildConfig {
    public static final String VERSION_NAME = "6.3.24";
}
