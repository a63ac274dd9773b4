/*
 * Turns the Retrofit from retrofitProvider into a PaymentWebService through
 * PaymentWebModule.provideService. Each get repeats the whole Retrofit chain, since no step
 * caches.
 */
package com.ralnevo.fenrevik.payment.di;

import com.ralnevo.fenrevik.payment.data.service.PaymentWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentWebModule_ProvideServiceFactory implements Factory<PaymentWebService> {
  private final PaymentWebModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentWebModule_ProvideServiceFactory(PaymentWebModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentWebService get() {
    // retrofitProvider.get runs first, so a failure while building Retrofit surfaces here before
    // provideService is reached.
    return provideService(module, retrofitProvider.get());
  }

  public static PaymentWebModule_ProvideServiceFactory create(PaymentWebModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentWebModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static PaymentWebService provideService(PaymentWebModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException instead of reaching
    // PaymentWebViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
