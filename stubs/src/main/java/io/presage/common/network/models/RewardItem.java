/* Stand-in for the Presage (Ogury) SDK's reward (io.presage.common.network.models.RewardItem). */
package io.presage.common.network.models;

public final class RewardItem {
    private final String name;
    private final String value;

    public RewardItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
