/*
 * Creates AdditionalServiceCommonFieldMapper objects, whose constructor takes no arguments, so one
 * shared factory instance serves every caller of create().
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class AdditionalServiceCommonFieldMapper_Factory implements Factory<AdditionalServiceCommonFieldMapper> {
  @Override
  public AdditionalServiceCommonFieldMapper get() {
    return newInstance();
  }

  public static AdditionalServiceCommonFieldMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServiceCommonFieldMapper newInstance() {
    return new AdditionalServiceCommonFieldMapper();
  }

  /**
   * INSTANCE is built the first time create() touches this holder. The JVM's class initialization
   * makes that lazy setup thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final AdditionalServiceCommonFieldMapper_Factory INSTANCE = new AdditionalServiceCommonFieldMapper_Factory();
  }
}
