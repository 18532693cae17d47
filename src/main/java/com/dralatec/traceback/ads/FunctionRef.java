package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Functions a script calls by name that run with the script's context.
 */
interface FunctionRef {
    Object invoke(Context2 context, String name, List<Object> args, Scope scope);
}
