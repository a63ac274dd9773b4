/*
 * Hands Dagger a factory for OfficesRouter, which needs no dependencies, so one shared factory
 * object serves every create() call while get() still builds a new router each time.
 */
package com.ralnevo.fenrevik.pagecontacts.router;

import dagger.internal.Factory;

public final class OfficesRouter_Factory implements Factory<OfficesRouter> {
  @Override
  public OfficesRouter get() {
    return newInstance();
  }

  public static OfficesRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfficesRouter newInstance() {
    return new OfficesRouter();
  }

  private static final class InstanceHolder {
    private static final OfficesRouter_Factory INSTANCE = new OfficesRouter_Factory();
  }
}
