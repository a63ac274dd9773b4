/*
 * Supplies PaymentVariableInfoMapper, which is built without arguments. create always returns one
 * shared factory, and get or newInstance make a fresh mapper on each call.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper;

import dagger.internal.Factory;

public final class PaymentVariableInfoMapper_Factory implements Factory<PaymentVariableInfoMapper> {
  @Override
  public PaymentVariableInfoMapper get() {
    return newInstance();
  }

  public static PaymentVariableInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentVariableInfoMapper newInstance() {
    return new PaymentVariableInfoMapper();
  }

  /**
   * Loaded on the first create, so the JVM makes this factory only once.
   */
  private static final class InstanceHolder {
    private static final PaymentVariableInfoMapper_Factory INSTANCE = new PaymentVariableInfoMapper_Factory();
  }
}
