/*
 * Supplies the HttpUrl from PaymentWebModule.provideHttp, asking the module again on every get.
 */
package com.ralnevo.fenrevik.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class PaymentWebModule_ProvideHttpFactory implements Factory<HttpUrl> {
  private final PaymentWebModule module;

  public PaymentWebModule_ProvideHttpFactory(PaymentWebModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttp(module);
  }

  public static PaymentWebModule_ProvideHttpFactory create(PaymentWebModule module) {
    return new PaymentWebModule_ProvideHttpFactory(module);
  }

  public static HttpUrl provideHttp(PaymentWebModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // Retrofit factory never gets a null base URL.
    return Preconditions.checkNotNullFromProvides(instance.provideHttp());
  }
}
