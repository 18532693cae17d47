/* Stand-in for the LifeStreet SDK's parsed VAST ad (com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation). */
package com.lifestreet.android.lsmsdk.vast.representation;

public final class VASTAdRepresentation {
    private final String clickThrough;

    public VASTAdRepresentation(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
