package com.dralatec.traceback.ads;

import java.util.List;

final class ConnectorReportTask extends ReportTask {
    private ConnectorCallback outer;
    private String name;
    private boolean flag;
    private List list;

    ConnectorReportTask(ConnectorCallback callback, String name, boolean flag, List list) {
        this.outer = callback;
        this.name = name;
        this.flag = flag;
        this.list = list;
    }

    @Override
    public final void safeRun() {
        Context2.runHandlers(this.outer.context, this.name, false, this.flag, this.list);
    }
}
