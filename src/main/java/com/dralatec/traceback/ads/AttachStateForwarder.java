package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

/**
 * An attach state listener (MediaBridge.createAttachStateListener) that runs one script function when the view is
 * attached to a window and another when it is detached, with [this listener, the view, the extra arguments...]: now
 * when direct, else on the connector thread.
 */
final class AttachStateForwarder implements View.OnAttachStateChangeListener {
    private FunctionDefinition onAttached;
    private FunctionDefinition onDetached;
    private List<Object> extraArgs;
    private boolean direct;
    private Scope scope;
    private Context2 context;

    AttachStateForwarder(MediaBridge bridge, FunctionDefinition onAttached, FunctionDefinition onDetached, List<Object> extraArgs,
            boolean direct, Scope scope, Context2 context) {
        this.onAttached = onAttached;
        this.onDetached = onDetached;
        this.extraArgs = extraArgs;
        this.direct = direct;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        MediaBridge.runAction(context, direct, onAttached, scope,
                MediaBridge.prepend(extraArgs, new Object[]{this, view}));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        MediaBridge.runAction(context, direct, onDetached, scope,
                MediaBridge.prepend(extraArgs, new Object[]{this, view}));
    }
}
