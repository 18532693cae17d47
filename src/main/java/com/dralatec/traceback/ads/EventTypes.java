package com.dralatec.traceback.ads;

/**
 * The states of a network's connector start, as StatusHub reports them.
 */
final class EventTypes {

    private EventTypes() {
    }

    /** How the connector start ended: not yet, skipped (disabled), or started. */
    enum EntryKind {
        PLAIN, SKIPPED, STARTED
    }

    /** Where the connector start stands. */
    enum EntryStage {
        INITIAL, ACTIVE, FINAL, NOT_COMPLETED, START_FAILED, UNSUPPORTED, ERROR, FAILED
    }
}
