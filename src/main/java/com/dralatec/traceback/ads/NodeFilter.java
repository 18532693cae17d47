package com.dralatec.traceback.ads;

/**
 * Tells ReferenceTracer which node it looks for.
 */
public interface NodeFilter {
    boolean accept(TraceNode node);
}
