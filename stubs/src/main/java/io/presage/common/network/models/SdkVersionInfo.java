/* Stand-in for the Presage (Ogury) SDK's obfuscated internal class that holds its version
   (io.presage.common.network.models.SdkVersionInfo, static a()), which PresageAdapter reads by reflection. */
package io.presage.common.network.models;

public final class SdkVersionInfo {

    public static String a() {
        return "3.0.21-moat";
    }
}
