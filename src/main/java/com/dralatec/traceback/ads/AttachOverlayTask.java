package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralatec.traceback.SafeRunnable;

/**
 * A runnable that attaches the touch overlay view to its parent group.
 */
final class AttachOverlayTask extends SafeRunnable {
    private ViewGroup parentGroup;
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener listener;

    AttachOverlayTask(ViewGroup parentGroup, RelativeLayout overlay, View.OnLayoutChangeListener listener) {
        super();
        this.parentGroup = parentGroup;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        parentGroup.addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parentGroup.removeOnLayoutChangeListener(listener);
        parentGroup.addOnLayoutChangeListener(listener);
    }
}
