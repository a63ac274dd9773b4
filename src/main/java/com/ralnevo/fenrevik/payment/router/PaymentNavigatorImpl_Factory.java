/*
 * Supplies PaymentNavigatorImpl objects through Dagger's Factory interface. Each get or
 * newInstance call builds a new navigator, while create returns one shared factory held in a
 * lazily initialised holder class.
 */
package com.ralnevo.fenrevik.payment.router;

import dagger.internal.Factory;

public final class PaymentNavigatorImpl_Factory implements Factory<PaymentNavigatorImpl> {
  @Override
  public PaymentNavigatorImpl get() {
    return newInstance();
  }

  public static PaymentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentNavigatorImpl newInstance() {
    return new PaymentNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final PaymentNavigatorImpl_Factory INSTANCE = new PaymentNavigatorImpl_Factory();
  }
}
