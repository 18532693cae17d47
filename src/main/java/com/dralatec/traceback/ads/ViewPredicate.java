/*
 * Adapts a FunctionDefinition into a ViewFilter: accept invokes the matcher with the owner's
 * scope, the owner and a one-element list holding the view, and converts the result via toBoolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewPredicate implements ViewFilter {
    
    ViewPredicate(Context2 context, FunctionDefinition matcher) {
        owner = context;
        this.matcher = matcher;
    }

    @Override
    public final boolean accept(View view) {
        return matcher.invoke(Context2.getScope(owner), owner, Collections.singletonList(view)).toBoolean();
    }

    private Context2 owner;
    private FunctionDefinition matcher;
}
