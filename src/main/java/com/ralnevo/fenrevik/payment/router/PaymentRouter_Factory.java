/*
 * Dagger Factory for PaymentRouter. Both get and newInstance construct a fresh router on every
 * call, and create hands back a single factory built lazily on first use.
 */
package com.ralnevo.fenrevik.payment.router;

import dagger.internal.Factory;

public final class PaymentRouter_Factory implements Factory<PaymentRouter> {
  @Override
  public PaymentRouter get() {
    return newInstance();
  }

  public static PaymentRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentRouter newInstance() {
    return new PaymentRouter();
  }

  private static final class InstanceHolder {
    private static final PaymentRouter_Factory INSTANCE = new PaymentRouter_Factory();
  }
}
