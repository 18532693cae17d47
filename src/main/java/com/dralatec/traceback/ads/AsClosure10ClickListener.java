package com.dralatec.traceback.ads;

import android.view.View;

final class AsClosure10ClickListener implements View.OnClickListener {
    AsClosure10ClickListener(AsClosure10 outer) {
        this.outer = outer;
    }

    @Override
    final public void onClick(View view) {
        outer.owner.postOnConnectorThread(new AsClosure10ClickTask(this, view));
    }

    final AsClosure10 outer;
}
