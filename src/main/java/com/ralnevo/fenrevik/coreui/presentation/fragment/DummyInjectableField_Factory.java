/*
 * Supplies DummyInjectableField instances through Dagger. One shared factory, created when
 * create() is first called, returns a newly constructed object on every get(), since the type
 * needs no dependencies.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment;

import dagger.internal.Factory;

public final class DummyInjectableField_Factory implements Factory<DummyInjectableField> {
  @Override
  public DummyInjectableField get() {
    return newInstance();
  }

  public static DummyInjectableField_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyInjectableField newInstance() {
    return new DummyInjectableField();
  }

  private static final class InstanceHolder {
    private static final DummyInjectableField_Factory INSTANCE = new DummyInjectableField_Factory();
  }
}
