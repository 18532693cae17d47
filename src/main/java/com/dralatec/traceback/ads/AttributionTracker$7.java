package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

 final class AttributionTracker$7 implements FieldPredicate {

  private AttributionTracker owner;
  AttributionTracker$7 (AttributionTracker owner){
    this.owner = owner;

  }
  @Override
  public final boolean accept(FieldHolder field) {
    return AttributionUpdateListener.class.isAssignableFrom(field.getField().getType());
  }

  }
