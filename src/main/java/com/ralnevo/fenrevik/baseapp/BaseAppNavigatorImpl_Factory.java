/*
 * Dagger factory that builds a new BaseAppNavigatorImpl on each get(), with no dependencies, and
 * hands out one shared factory object through create().
 */
package com.ralnevo.fenrevik.baseapp;

import dagger.internal.Factory;

public final class BaseAppNavigatorImpl_Factory implements Factory<BaseAppNavigatorImpl> {
  @Override
  public BaseAppNavigatorImpl get() {
    return newInstance();
  }

  public static BaseAppNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseAppNavigatorImpl newInstance() {
    return new BaseAppNavigatorImpl();
  }

  /**
   * This nested class loads only when create() first reads INSTANCE, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final BaseAppNavigatorImpl_Factory INSTANCE = new BaseAppNavigatorImpl_Factory();
  }
}
