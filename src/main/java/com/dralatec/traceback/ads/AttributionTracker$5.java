package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AttributionTracker$5 extends SafeRunnable {

  private AttributionTracker owner;
  private EventSink info;
  AttributionTracker$5(AttributionTracker owner,  EventSink info){
    this.owner = owner;
    this.info = info;
  }


  @Override
  public final void safeRun() {
    this.owner.getAttribution(info);

  }
  }
