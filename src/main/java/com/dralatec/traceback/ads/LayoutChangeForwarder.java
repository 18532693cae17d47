package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

/**
 * A layout change listener (MediaBridge.createLayoutChangeListener) that runs a script function with [this listener,
 * the view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom, the extra arguments...]: now when direct,
 * else on the connector thread.
 */
final class LayoutChangeForwarder implements View.OnLayoutChangeListener {
    private List<Object> extraArgs;
    private boolean direct;
    private FunctionDefinition action;
    private Scope scope;
    private Context2 context;

    LayoutChangeForwarder(MediaBridge bridge, List<Object> extraArgs, boolean direct, FunctionDefinition action, Scope scope,
            Context2 context) {
        this.extraArgs = extraArgs;
        this.direct = direct;
        this.action = action;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        MediaBridge.runAction(context, direct, action, scope, MediaBridge.prepend(extraArgs,
                new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}));
    }
}
