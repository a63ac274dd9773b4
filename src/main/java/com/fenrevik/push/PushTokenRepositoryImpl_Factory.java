/*
 * Supplies PushTokenRepositoryImpl objects for injection: get() and newInstance() build a new
 * repository on every call, while create() returns one shared factory that is created lazily on
 * first use.
 */
package com.fenrevik.push;

import dagger.internal.Factory;

public final class PushTokenRepositoryImpl_Factory implements Factory<PushTokenRepositoryImpl> {
  @Override
  public PushTokenRepositoryImpl get() {
    return newInstance();
  }

  public static PushTokenRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushTokenRepositoryImpl newInstance() {
    return new PushTokenRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final PushTokenRepositoryImpl_Factory INSTANCE = new PushTokenRepositoryImpl_Factory();
  }
}
