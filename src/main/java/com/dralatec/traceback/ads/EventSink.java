/*
 * Defines a callback receiving a named event, string payload map, and disambiguator.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

public interface EventSink {
  void send(final String eventName, final Map<String, String> payload, final String disambiguator);
}
