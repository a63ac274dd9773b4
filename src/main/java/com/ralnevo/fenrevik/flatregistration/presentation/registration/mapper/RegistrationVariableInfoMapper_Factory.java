/*
 * Supplies RegistrationVariableInfoMapper, which needs no constructor arguments. create hands out
 * one shared factory, while get and newInstance create a new mapper on each call.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper;

import dagger.internal.Factory;

public final class RegistrationVariableInfoMapper_Factory implements Factory<RegistrationVariableInfoMapper> {
  @Override
  public RegistrationVariableInfoMapper get() {
    return newInstance();
  }

  public static RegistrationVariableInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationVariableInfoMapper newInstance() {
    return new RegistrationVariableInfoMapper();
  }

  /**
   * The JVM initializes this holder on the first create, so the single factory is built lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final RegistrationVariableInfoMapper_Factory INSTANCE = new RegistrationVariableInfoMapper_Factory();
  }
}
