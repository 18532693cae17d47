package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

 final class AttributionTracker$6 implements NodeFilter {

  private AttributionTracker owner;
  AttributionTracker$6 (AttributionTracker owner){
    this.owner = owner;

  }


  @Override
  public final boolean accept(TraceNode field) {
    return AttributionListener.class.isAssignableFrom(field.getField().getType());
  }

  }
