/*
 * Supplies a Long by calling PaymentShareDataModule.provideFlatId on every get, with no caching.
 */
package com.ralnevo.fenrevik.payment.di;

import dagger.internal.Factory;

public final class PaymentShareDataModule_ProvideFlatIdFactory implements Factory<Long> {
  private final PaymentShareDataModule module;

  public PaymentShareDataModule_ProvideFlatIdFactory(PaymentShareDataModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideFlatId(module);
  }

  public static PaymentShareDataModule_ProvideFlatIdFactory create(PaymentShareDataModule module) {
    return new PaymentShareDataModule_ProvideFlatIdFactory(module);
  }

  /**
   * Static form for callers that hold the module directly. The primitive result is autoboxed in
   * get, so it can never be null.
   */
  public static long provideFlatId(PaymentShareDataModule instance) {
    return instance.provideFlatId();
  }
}
