package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * A broadcast receiver (MediaBridge.createBroadcastReceiver) that runs a script function with [this receiver, the
 * context, the intent, the extra arguments...]: now when direct, else on the connector thread.
 */
final class BroadcastForwarder extends BroadcastReceiver {
    private boolean direct;
    private FunctionDefinition action;
    private Scope scope;
    private Context2 owner;
    private List<Object> extraArgs;

    BroadcastForwarder(MediaBridge bridge, boolean direct, FunctionDefinition action, Scope scope, Context2 owner,
            List<Object> extraArgs) {
        this.direct = direct;
        this.action = action;
        this.scope = scope;
        this.owner = owner;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MediaBridge.runAction(owner, direct, action, scope,
                MediaBridge.prepend(extraArgs, new Object[]{this, context, intent}));
    }
}
