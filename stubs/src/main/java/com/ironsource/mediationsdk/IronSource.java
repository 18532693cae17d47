/* Stand-in for the ironSource mediation SDK's main class; only its presence is checked (IronSourceSpec) (com.ironsource.mediationsdk.IronSource). */
package com.ironsource.mediationsdk;

public final class IronSource {
}
