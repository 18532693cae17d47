/*
 * Declares one no-argument method for signalling that some operation has finished.
 */
package com.dralatec.traceback.ads;

/**
 * Simple callback
 *
 */
public interface Callback2 {
    void onComplete();
}
