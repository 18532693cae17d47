package com.dralatec.traceback.ads;

/**
 * The key under which a {@link Scope} keeps a variable.
 */
final class Identifiers {
    private Identifiers() {
    }

    static String toKey(String name) {
        return StringPool.intern(name);
    }
}
