/*
 * Supplies ResidentialComplexesNavigatorImpl objects through Dagger's Factory interface. The
 * factory itself is one shared object, created on first use by the nested holder class, while each
 * get call builds a new navigator.
 */
package com.ralnevo.fenrevik.pagecomplex.router;

import dagger.internal.Factory;

public final class ResidentialComplexesNavigatorImpl_Factory implements Factory<ResidentialComplexesNavigatorImpl> {
  @Override
  public ResidentialComplexesNavigatorImpl get() {
    return newInstance();
  }

  public static ResidentialComplexesNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResidentialComplexesNavigatorImpl newInstance() {
    return new ResidentialComplexesNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final ResidentialComplexesNavigatorImpl_Factory INSTANCE = new ResidentialComplexesNavigatorImpl_Factory();
  }
}
