/*
 * Builds AdditionalServiceOrderRequestMapper objects for Dagger. The mapper needs no dependencies,
 * so the factory has no fields. create() hands out one shared factory, while get() still
 * constructs a new mapper on every call.
 */
package com.fenrevik.baseadditinalservices.data.mapper;

import dagger.internal.Factory;

public final class AdditionalServiceOrderRequestMapper_Factory implements Factory<AdditionalServiceOrderRequestMapper> {
  @Override
  public AdditionalServiceOrderRequestMapper get() {
    return newInstance();
  }

  public static AdditionalServiceOrderRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServiceOrderRequestMapper newInstance() {
    return new AdditionalServiceOrderRequestMapper();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single shared factory is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AdditionalServiceOrderRequestMapper_Factory INSTANCE = new AdditionalServiceOrderRequestMapper_Factory();
  }
}
