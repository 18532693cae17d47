package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

/**
 * A click listener (MediaBridge.createClickListener) that runs a script function with [this listener, the view, the
 * extra arguments...]: now when direct, else on the connector thread.
 */
final class TapForwarder implements View.OnClickListener {
    private List<Object> extraArgs;
    private boolean direct;
    private FunctionDefinition action;
    private Scope scope;
    private Context2 context;

    TapForwarder(MediaBridge bridge, List<Object> extraArgs, boolean direct, FunctionDefinition action, Scope scope,
            Context2 context) {
        this.extraArgs = extraArgs;
        this.direct = direct;
        this.action = action;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        MediaBridge.runAction(context, direct, action, scope,
                MediaBridge.prepend(extraArgs, new Object[]{this, view}));
    }
}
