/*
 * Schedules the next sync once the stored-record count arrives. It first clears every pending
 * handler message, then posts a DelayedCheckTask at once if the count fills a batch or force is
 * set, otherwise after the configured upload delay.
 */
package com.dralatec.traceback.ads;

final class DelayedCheckListener implements RecordStore.CountCallback {
    final EventListener outer;
    private boolean force;

    DelayedCheckListener(EventListener eventListener, boolean force) {
        this.outer = eventListener;
        this.force = force;
    }

    @Override
    public void onResult(int count) {
        this.outer.handler.removeCallbacksAndMessages(null);
        long delay = (this.outer.hasFullBatch(count) || this.force) ? 0 : this.outer.getConfig().getUploadDelayMillis();
        this.outer.handler.postDelayed(new DelayedCheckTask(this), delay);
    }
}
