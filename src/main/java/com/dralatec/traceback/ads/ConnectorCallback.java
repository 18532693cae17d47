package com.dralatec.traceback.ads;

import java.util.List;

final class ConnectorCallback implements JsCallback {
    final Context2 context;

    ConnectorCallback(Context2 context) {
        this.context = context;
    }

    @Override
    public final void dispatch(final String name, final List<Object> args) {
        Context2.runHandlers(this.context, name, true, false, args);
        this.context.onCallbackReceived(new ConnectorReportTask(this, name, false, args), false);
        this.context.onCallbackReceived(new ConnectorReportTask(this, name, true, args), true);
    }
}
