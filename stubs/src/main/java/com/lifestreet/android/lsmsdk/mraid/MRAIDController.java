/* Stand-in for the LifeStreet SDK's MRAID controller (com.lifestreet.android.lsmsdk.mraid.MRAIDController): where its
   ad is placed. */
package com.lifestreet.android.lsmsdk.mraid;

public final class MRAIDController {
    private final MRAIDPlacementType placementType;

    public MRAIDController(MRAIDPlacementType placementType) {
        this.placementType = placementType;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL
    }
}
