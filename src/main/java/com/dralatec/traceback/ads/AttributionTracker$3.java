package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

 final class AttributionTracker$3 extends SafeRunnable {
  private AttributionTracker owner;
  private EventSink info;
  AttributionTracker$3(AttributionTracker owner,  EventSink info){
    this.owner = owner;

    this.info = info;
  }

  @Override
  public final void safeRun() {
    this.owner.getAttribution(info);
  }
  }
