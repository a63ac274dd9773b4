/*
 * Factory for FlatInvoicesMapper, which takes no dependencies. create always returns one shared
 * factory, while get() and newInstance build a new mapper on every call.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlatInvoicesMapper_Factory implements Factory<FlatInvoicesMapper> {
  @Override
  public FlatInvoicesMapper get() {
    return newInstance();
  }

  public static FlatInvoicesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlatInvoicesMapper newInstance() {
    return new FlatInvoicesMapper();
  }

  // The JVM initialises this holder lazily and thread-safely on the first call to create.
  private static final class InstanceHolder {
    private static final FlatInvoicesMapper_Factory INSTANCE = new FlatInvoicesMapper_Factory();
  }
}
