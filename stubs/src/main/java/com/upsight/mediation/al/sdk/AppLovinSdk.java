/* Stand-in for the AppLovin SDK as shaded in Upsight's mediation SDK; only its presence is checked (Tracker2.AppLovinSdkProvider) (com.upsight.mediation.al.sdk.AppLovinSdk). */
package com.upsight.mediation.al.sdk;

public final class AppLovinSdk {
}
