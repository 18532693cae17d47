package com.dralatec.traceback.ads;

/**
 * The state that {@link ActivityTracker} keeps beside its activities; no member of it is used yet.
 */
final class TrackerState {
}
