/*
 * Supplies a Boolean by calling PaymentShareDataModule.provideCanAddValue on every get, with no
 * caching.
 */
package com.ralnevo.fenrevik.payment.di;

import dagger.internal.Factory;

public final class PaymentShareDataModule_ProvideCanAddValueFactory implements Factory<Boolean> {
  private final PaymentShareDataModule module;

  public PaymentShareDataModule_ProvideCanAddValueFactory(PaymentShareDataModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideCanAddValue(module);
  }

  public static PaymentShareDataModule_ProvideCanAddValueFactory create(
      PaymentShareDataModule module) {
    return new PaymentShareDataModule_ProvideCanAddValueFactory(module);
  }

  /**
   * The module returns a primitive boolean, which get autoboxes, so no null check is needed here.
   */
  public static boolean provideCanAddValue(PaymentShareDataModule instance) {
    return instance.provideCanAddValue();
  }
}
