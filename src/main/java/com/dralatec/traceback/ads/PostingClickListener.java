package com.dralatec.traceback.ads;

import android.view.View;

final class PostingClickListener implements View.OnClickListener {
    PostingClickListener(ReplaceClickListenerTask outer) {
        this.outer = outer;
    }

    @Override
    final public void onClick(View view) {
        outer.owner.postOnConnectorThread(new PostedClickTask(this, view));
    }

    final ReplaceClickListenerTask outer;
}
