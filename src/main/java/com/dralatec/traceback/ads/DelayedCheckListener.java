package com.dralatec.traceback.ads;

final class DelayedCheckListener implements RecordStore.CountCallback {
    final AdConfig2 outer;
    private boolean force;

    DelayedCheckListener(AdConfig2 adConfig, boolean force) {
        this.outer = adConfig;
        this.force = force;
    }

    @Override
    public void onResult(int count) {
        AdConfig2.getHandler(this.outer).removeCallbacksAndMessages(null);
        long delay = (AdConfig2.isReady(this.outer, count) || this.force) ? 0 : AdConfig2.getTimeoutMs(this.outer);
        AdConfig2.getHandler(this.outer).postDelayed(new DelayedCheckTask(this), delay);
    }
}
