/* Stand-in for the Leadbolt AppTracker SDK's main class; only its presence is checked (AppTrackerProvider) (com.apptracker.android.track.AppTracker). */
package com.apptracker.android.track;

public final class AppTracker {
}
