/* Stand-in for the AdColony SDK's zone (com.adcolony.sdk.AdColonyZone). setReward(name, amount) is a stand-in
   helper: it makes the zone rewarded (the real SDK learns that from the AdColony dashboard). */
package com.adcolony.sdk;

public final class AdColonyZone {
    public static final int INTERSTITIAL = 0;
    private final String zoneId;
    private String rewardName;
    private int rewardAmount;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }

    public int getZoneType() {
        return INTERSTITIAL;
    }

    public boolean isRewarded() {
        return rewardName != null;
    }

    public void setReward(String name, int amount) {
        rewardName = name;
        rewardAmount = amount;
    }

    String getRewardName() {
        return rewardName;
    }

    int getRewardAmount() {
        return rewardAmount;
    }
}
