package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class AsClosure14TouchListener implements View.OnTouchListener {
    AsClosure14TouchListener(AsClosure14 outer) {
        this.outer = outer;
    }

    @Override
    final public boolean onTouch(View view, MotionEvent motionEvent) {
        outer.owner.postOnConnectorThread(new AsClosure14TouchTask(this, view, MotionEvent.obtain(motionEvent)));
        return false;
    }

    final AsClosure14 outer;
}
