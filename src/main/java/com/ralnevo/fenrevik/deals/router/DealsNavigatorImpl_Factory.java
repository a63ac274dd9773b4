/*
 * Creates DealsNavigatorImpl, which needs no dependencies, and create always hands out the same
 * factory instance.
 */
package com.ralnevo.fenrevik.deals.router;

import dagger.internal.Factory;

public final class DealsNavigatorImpl_Factory implements Factory<DealsNavigatorImpl> {
  @Override
  public DealsNavigatorImpl get() {
    return newInstance();
  }

  public static DealsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealsNavigatorImpl newInstance() {
    return new DealsNavigatorImpl();
  }

  /**
   * The holder idiom defers building the shared factory until create first reads INSTANCE, relying
   * on JVM class initialization to run it once.
   */
  private static final class InstanceHolder {
    private static final DealsNavigatorImpl_Factory INSTANCE = new DealsNavigatorImpl_Factory();
  }
}
