package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

 final class AttributionTracker$7 implements NodeFilter {

  private AttributionTracker owner;
  AttributionTracker$7 (AttributionTracker owner){
    this.owner = owner;

  }
  @Override
  public final boolean accept(TraceNode field) {
    return AttributionUpdateListener.class.isAssignableFrom(field.getField().getType());
  }

  }
