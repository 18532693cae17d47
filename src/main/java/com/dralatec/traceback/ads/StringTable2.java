package com.dralatec.traceback.ads;

/**
 * Keys of the JSON that the SDK passes between its parts.
 */
final class StringTable2 {
    /** The meta key that copies of an event's JSON leave out (also a web page's bookkeeping, not sent on). */
    static final String strippedKey = "_meta";
    /** A web page's ad event: the key of its name (the rest is its data; see BaseBridge.sendEvent). */
    static final String eventKey = "event";
    /** A web page's console message: {payloadKey: {messageKey: the text, typeKey: typeValue}}. */
    static final String payloadKey = "data";
    static final String messageKey = "message";
    static final String typeKey = "type";
    static final String typeValue = "console";
    /** A web page's resource load: {urlKey, eventTypeKey: "res", originalUrlKey, flagKey: true for the page itself}. */
    static final String urlKey = "url";
    static final String eventTypeKey = "type";
    static final String originalUrlKey = "originalUrl";
    static final String flagKey = "page";

    private StringTable2() {
    }
}
