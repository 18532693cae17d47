package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The native built-ins of the script language, by name (besides {@code log}, which FunctionCall handles).
 */
final class ScriptFunctionDispatcher implements FunctionRef {
    static final String REPORT_ERROR = "reportError";
    static final String CALL_STATIC = "callStatic";
    static final String NEW_FIELD_DEF = "newFieldDef";
    static final String GET_CURRENT_JSON = "getCurrentJson";

    @Override
    public Object invoke(Context2 context, String name, List<Object> args, Scope scope) {
        if (REPORT_ERROR.equals(name)) {
            return ScriptErrorReporter.reportError(context, args);
        } else if (CALL_STATIC.equals(name)) {
            return ReflectionCaller.invokeMethod(context, args);
        } else if (NEW_FIELD_DEF.equals(name)) {
            return FieldDefFactory.createBuilder(context);
        } else if (GET_CURRENT_JSON.equals(name)) {
            return JsonSource.getCurrentJson(context);
        }
        throw new IllegalArgumentException("Unknown function " + name);
    }
}
