package com.dralatec.traceback.ads;

import java.util.List;

final class ConnectorReportTask extends ReportTask {
    private ConnectorCallback outer;
    private String name;
    private boolean afterMainLoop;
    private List args;

    ConnectorReportTask(ConnectorCallback callback, String name, boolean afterMainLoop, List args) {
        this.outer = callback;
        this.name = name;
        this.afterMainLoop = afterMainLoop;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        Context2.runHandlers(this.outer.context, this.name, false, this.afterMainLoop, this.args);
    }
}
