package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class AttributionTracker$2 implements FieldSource {

  private AttributionTracker owner;
  AttributionTracker$2(AttributionTracker owner){
    this.owner = owner;
  }

  @Override
  public final Field[] getFields(Object target) {
    return FieldHelper.getAllFields(target.getClass(), true, 0xffffffff, null);
  }

  }
