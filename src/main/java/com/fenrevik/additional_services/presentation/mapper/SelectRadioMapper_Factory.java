/*
 * Creates SelectRadioMapper objects with no dependencies. create() always returns the one factory
 * kept in InstanceHolder.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class SelectRadioMapper_Factory implements Factory<SelectRadioMapper> {
  @Override
  public SelectRadioMapper get() {
    return newInstance();
  }

  public static SelectRadioMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectRadioMapper newInstance() {
    return new SelectRadioMapper();
  }

  private static final class InstanceHolder {
    private static final SelectRadioMapper_Factory INSTANCE = new SelectRadioMapper_Factory();
  }
}
