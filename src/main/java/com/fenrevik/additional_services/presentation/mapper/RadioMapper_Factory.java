/*
 * Creates RadioMapper objects with no arguments. Every create() call returns the same lazily built
 * factory.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class RadioMapper_Factory implements Factory<RadioMapper> {
  @Override
  public RadioMapper get() {
    return newInstance();
  }

  public static RadioMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioMapper newInstance() {
    return new RadioMapper();
  }

  private static final class InstanceHolder {
    private static final RadioMapper_Factory INSTANCE = new RadioMapper_Factory();
  }
}
