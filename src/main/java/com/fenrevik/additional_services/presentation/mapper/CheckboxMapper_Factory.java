/*
 * Creates CheckboxMapper objects with no dependencies. create() returns a single shared factory,
 * while get() builds a new mapper each time.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class CheckboxMapper_Factory implements Factory<CheckboxMapper> {
  @Override
  public CheckboxMapper get() {
    return newInstance();
  }

  public static CheckboxMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckboxMapper newInstance() {
    return new CheckboxMapper();
  }

  private static final class InstanceHolder {
    private static final CheckboxMapper_Factory INSTANCE = new CheckboxMapper_Factory();
  }
}
