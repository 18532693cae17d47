package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

 final class AttributionTracker$1 extends SafeRunnable {

  private AttributionTracker owner;
  private EventSink info;
  AttributionTracker$1(AttributionTracker owner,  EventSink info){
    this.owner = owner;

    this.info = info;
  }

  @Override
  public final void safeRun() {
    this.owner.requestAttribution(info);
  }
  }
