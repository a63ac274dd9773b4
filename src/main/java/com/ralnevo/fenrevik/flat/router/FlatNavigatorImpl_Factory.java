/*
 * Makes FlatNavigatorImpl instances with no arguments. get delegates to newInstance, so each call
 * returns a new object, and create returns the single factory held in InstanceHolder.
 */
package com.ralnevo.fenrevik.flat.router;

import dagger.internal.Factory;

public final class FlatNavigatorImpl_Factory implements Factory<FlatNavigatorImpl> {
  @Override
  public FlatNavigatorImpl get() {
    return newInstance();
  }

  public static FlatNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlatNavigatorImpl newInstance() {
    return new FlatNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final FlatNavigatorImpl_Factory INSTANCE = new FlatNavigatorImpl_Factory();
  }
}
