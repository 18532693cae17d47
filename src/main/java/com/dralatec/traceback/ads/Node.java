/*
 * Abstract base for every tree node; evaluate runs it against a Scope and Context2, returning a
 * Value.
 */
package com.dralatec.traceback.ads;

public abstract class Node {
    public abstract Value evaluate(Scope scope, Context2 context);
}
