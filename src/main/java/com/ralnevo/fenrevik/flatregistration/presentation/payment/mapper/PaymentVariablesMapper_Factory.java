/*
 * Supplies PaymentVariablesMapper, which has no constructor arguments. create returns the same
 * shared factory every time, while get and newInstance build a new mapper per call.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper;

import dagger.internal.Factory;

public final class PaymentVariablesMapper_Factory implements Factory<PaymentVariablesMapper> {
  @Override
  public PaymentVariablesMapper get() {
    return newInstance();
  }

  public static PaymentVariablesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentVariablesMapper newInstance() {
    return new PaymentVariablesMapper();
  }

  /**
   * Initialized by the JVM when create first touches it, so the factory is made lazily and once.
   */
  private static final class InstanceHolder {
    private static final PaymentVariablesMapper_Factory INSTANCE = new PaymentVariablesMapper_Factory();
  }
}
