package com.dralatec.traceback.ads;

/**
 * Builds Keeva key queries (SQLite GLOB patterns).
 */
final class KeyFilter {

    /** The query of every key that starts with the prefix (its own glob characters taken literally). */
    static String create(String prefix) {
        return prefix.replaceAll("([*?\\[])", "[$1]") + "*";
    }
}
