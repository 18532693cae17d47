/* Stand-in for the LifeStreet SDK's slot context (com.lifestreet.android.lsmsdk.SlotContext): what a slot requests. */
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public final class SlotContext {
    private final SlotType slotType;
    private final String slotTag;
    private final String slotUrl;
    private final Map<String, String> slotQueryParams;

    public SlotContext(SlotType slotType, String slotTag, String slotUrl, Map<String, String> slotQueryParams) {
        this.slotType = slotType;
        this.slotTag = slotTag;
        this.slotUrl = slotUrl;
        this.slotQueryParams = slotQueryParams;
    }

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public Map<String, String> getSlotQueryParams() {
        return slotQueryParams;
    }
}
