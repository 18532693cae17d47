/*
 * Stand-in for Kochava's AttributionUpdateListener (com.kochava.base, an attribution SDK): called with the
 * attribution (JSON text) when Kochava gets it.
 */
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
