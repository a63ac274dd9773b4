/*
 * Supplies RegistrationVariablesMapper, which is built with no arguments. create returns the same
 * shared factory each time, and get or newInstance give a fresh mapper per call.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper;

import dagger.internal.Factory;

public final class RegistrationVariablesMapper_Factory implements Factory<RegistrationVariablesMapper> {
  @Override
  public RegistrationVariablesMapper get() {
    return newInstance();
  }

  public static RegistrationVariablesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationVariablesMapper newInstance() {
    return new RegistrationVariablesMapper();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the factory is made once, on demand.
   */
  private static final class InstanceHolder {
    private static final RegistrationVariablesMapper_Factory INSTANCE = new RegistrationVariablesMapper_Factory();
  }
}
