/*
 * Creates MultiselectMapper objects with no dependencies. create() hands back one shared, lazily
 * built factory, and get() makes a new mapper per call.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class MultiselectMapper_Factory implements Factory<MultiselectMapper> {
  @Override
  public MultiselectMapper get() {
    return newInstance();
  }

  public static MultiselectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiselectMapper newInstance() {
    return new MultiselectMapper();
  }

  private static final class InstanceHolder {
    private static final MultiselectMapper_Factory INSTANCE = new MultiselectMapper_Factory();
  }
}
