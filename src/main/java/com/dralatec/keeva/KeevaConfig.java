package com.dralatec.keeva;

public final class KeevaConfig {
    /** Logs each read and write of the stores. */
    public static boolean logDebug = false;

    private KeevaConfig() {
    }
}
