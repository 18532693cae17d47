/* Stand-in for the Presage (Ogury) SDK's ad configuration (io.presage.common.AdConfig): the ad unit. */
package io.presage.common;

public final class AdConfig {
    private final String adUnitId;

    public AdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
