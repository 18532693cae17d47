package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class AsClosureEventTask extends SafeRunnable {
    AsClosureEventTask(AsClosure outer, JSONObject jsonObject, Object[] objects) {
        this.outer = outer;
        this.object = jsonObject;
        this.args = objects;
    }

    @Override
    final public void safeRun() {
        outer.event.onEvent(object, args);
    }

    private AsClosure outer;

    private JSONObject object;

    private Object[] args;
}
