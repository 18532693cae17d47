package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class PostingTouchListener implements View.OnTouchListener {
    PostingTouchListener(ReplaceTouchListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public boolean onTouch(View view, MotionEvent motionEvent) {
        outer.owner.postOnConnectorThread(new PostedTouchTask(this, view, MotionEvent.obtain(motionEvent)));
        return false;
    }

    final ReplaceTouchListenerTask outer;
}
