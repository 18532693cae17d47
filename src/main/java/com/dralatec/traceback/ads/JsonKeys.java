package com.dralatec.traceback.ads;

/**
 * Keys of the connector status report that StatusHub sends.
 */
final class JsonKeys {
    static final String VALUE = "status";
    static final String TARGET = "connector";

    private JsonKeys() {
    }
}
