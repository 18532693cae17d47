package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class QClosure3x5 extends SafeRunnable {
    private List items;
    private QClosure3 outer;

    QClosure3x5(QClosure3 qClosure3, List list) {
        this.outer = qClosure3;
        this.items = list;
    }

    @Override
    public final void safeRun() {
        BridgeHandler.access$6800(this.outer.owner, this.items);
    }
}
