/* Stand-in for the Fuse (Upsight mediation) SDK's main class; only its presence is checked (FuseAdapter) (com.upsight.mediation.FuseSDK). */
package com.upsight.mediation;

public final class FuseSDK {
}
