/*
 * Builds an SdkTrackerManager for the given context and listener, choosing DefaultClassLookup when
 * Prode.isEnabled() returns true and ClassLookup otherwise.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Picks the {@link SdkTrackerManager} implementation to use.
 */
public final class TrackerFactory {
  
  public static SdkTrackerManager create(Context ctx, EventListener config) {
  return   Prode.isEnabled() ? new SdkTrackerManager.DefaultClassLookup(ctx, config)
      : new SdkTrackerManager.ClassLookup(ctx, config);
  }
  
  
}
