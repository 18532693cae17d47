package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables of a script block; a block sees the variables of the blocks around it.
 */
public final class Scope {
    private final Map<String, Object> vars;
    private final Scope parent;

    Scope(Scope parent) {
        this(new HashMap<String, Object>(), parent);
    }

    Scope(Map<String, Object> vars, Scope parent) {
        this.vars = vars;
        this.parent = parent;
    }

    /** @throws IllegalArgumentException when no block around defines the variable */
    Object get(String name) {
        String key = Identifiers.toKey(name);
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.vars.containsKey(key)) {
                return scope.vars.get(key);
            }
        }
        throw new IllegalArgumentException("Undefined variable " + name);
    }

    /** Sets the variable where a block around defines it, else defines it in this block. */
    void put(String name, Object value) {
        String key = Identifiers.toKey(name);
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.vars.containsKey(key)) {
                scope.vars.put(key, value);
                return;
            }
        }
        vars.put(key, value);
    }
}
