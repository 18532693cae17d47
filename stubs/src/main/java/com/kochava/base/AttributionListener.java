/*
 * Stand-in for Kochava's AttributionListener (com.kochava.base, an attribution SDK): the attribution callback of
 * Kochava's older releases.
 */
package com.kochava.base;

public interface AttributionListener {
    void onAttributionUpdated(String attribution);
}
