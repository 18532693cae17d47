/* Stand-in for the AerServ SDK's VAST Wrapper element (com.aerserv.sdk.model.vast.Wrapper): its impression URLs. */
package com.aerserv.sdk.model.vast;

import java.util.List;

public final class Wrapper {
    private final List<String> impressionUris;

    public Wrapper(List<String> impressionUris) {
        this.impressionUris = impressionUris;
    }

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
