/* Stand-in for the AdColony SDK's custom message (com.adcolony.sdk.AdColonyCustomMessage). */
package com.adcolony.sdk;

public final class AdColonyCustomMessage {
    private final String type;
    private final String message;

    public AdColonyCustomMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
