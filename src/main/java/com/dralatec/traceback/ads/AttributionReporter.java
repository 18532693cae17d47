package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Reports attribution data to an {@link EventSink}.
 */
public interface AttributionReporter {
  void reportAttribution(Context context, EventSink eventSink);
}
