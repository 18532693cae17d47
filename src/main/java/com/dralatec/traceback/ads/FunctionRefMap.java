package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

/**
 * The functions a context's scripts call by name beyond those of their module: the connector's own functions,
 * then the native built-ins.
 */
final class FunctionRefMap implements FunctionRef {
    private final Map<String, FunctionDefinition> methods;
    private final FunctionRef natives;

    FunctionRefMap(Map<String, FunctionDefinition> methods, FunctionRef natives) {
        this.methods = methods;
        this.natives = natives;
    }

    @Override
    public Object invoke(Context2 context, String name, List<Object> args, Scope scope) {
        FunctionDefinition method = methods.get(name);
        return method != null ? method.invoke(scope, context, args).getValue()
                : natives.invoke(context, name, args, scope);
    }
}
