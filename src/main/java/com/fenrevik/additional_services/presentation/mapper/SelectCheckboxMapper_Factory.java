/*
 * Creates SelectCheckboxMapper objects, which need no dependencies. create() returns one factory
 * shared by every caller, while get() builds a new mapper each time.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class SelectCheckboxMapper_Factory implements Factory<SelectCheckboxMapper> {
  @Override
  public SelectCheckboxMapper get() {
    return newInstance();
  }

  public static SelectCheckboxMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCheckboxMapper newInstance() {
    return new SelectCheckboxMapper();
  }

  private static final class InstanceHolder {
    private static final SelectCheckboxMapper_Factory INSTANCE = new SelectCheckboxMapper_Factory();
  }
}
