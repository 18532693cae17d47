package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A script function: its parameters and its parsed body.
 */
final class FunctionDefinition {
    private final List<String> params;
    private final Node body;

    FunctionDefinition(List<String> params, Node body) {
        this.params = params;
        this.body = body;
    }

    /**
     * Runs the body in a scope below {@code scope} that holds the arguments under the parameter names and, all of
     * them, in the list {@code args}. @return the value of the return statement, or of the last statement
     */
    Value invoke(Scope scope, Context2 context, List<Object> args) {
        Map<String, Object> vars = new HashMap<String, Object>();
        vars.put(Identifiers.toKey("args"), args);
        for (int i = 0; i < params.size(); i++) {
            vars.put(Identifiers.toKey(params.get(i)), i < args.size() ? args.get(i) : null);
        }
        return body.evaluate(new Scope(vars, scope), context);
    }
}
