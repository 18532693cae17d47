/* Stand-in for the Presage (Ogury) SDK's info class (io.presage.common.PresageSdk): the SDK version. */
package io.presage.common;

import io.presage.common.network.models.SdkVersionInfo;

public final class PresageSdk {

    public static String getAdsSdkVersion() {
        return SdkVersionInfo.a();
    }
}
