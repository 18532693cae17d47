package com.dralatec.traceback;

/**
 * How much the SDK logs, from the least to the most.
 */
public enum DralatecLogLevel {
    ERROR, WARNING, INFO, DEBUG, VERBOSE;

    public boolean shouldPrintLog(DralatecLogLevel level) {
        return level.ordinal() <= ordinal();
    }
}
