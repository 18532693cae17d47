package com.dralatec.traceback.ads;

/**
 * Keys of the JSON that the SDK passes between its parts.
 */
final class StringTable2 {
    /** The meta key that copies of an event's JSON leave out. */
    static final String strippedKey = "_meta";

    private StringTable2() {
    }
}
