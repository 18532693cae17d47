/* Stand-in for the AerServ SDK's VAST InLine element (com.aerserv.sdk.model.vast.InLine): its impression URLs. */
package com.aerserv.sdk.model.vast;

import java.util.List;

public final class InLine {
    private final List<String> impressionUris;

    public InLine(List<String> impressionUris) {
        this.impressionUris = impressionUris;
    }

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
