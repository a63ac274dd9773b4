/*
 * Supplies PromotionMapper instances to Dagger. The factory itself is a single shared object,
 * created on the first create() call, and each get() builds a new mapper because the mapper needs
 * no dependencies.
 */
package com.ralnevo.fenrevik.basepresentation;

import dagger.internal.Factory;

public final class PromotionMapper_Factory implements Factory<PromotionMapper> {
  @Override
  public PromotionMapper get() {
    return newInstance();
  }

  public static PromotionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionMapper newInstance() {
    return new PromotionMapper();
  }

  private static final class InstanceHolder {
    private static final PromotionMapper_Factory INSTANCE = new PromotionMapper_Factory();
  }
}
