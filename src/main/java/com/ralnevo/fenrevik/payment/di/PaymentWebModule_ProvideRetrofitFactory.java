/*
 * Produces a Retrofit by resolving an OkHttpClient and an HttpUrl from their providers and passing
 * them to PaymentWebModule.provideRetrofit. Nothing is cached, so every get returns whatever the
 * module builds for the freshly resolved inputs.
 */
package com.ralnevo.fenrevik.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PaymentWebModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PaymentWebModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public PaymentWebModule_ProvideRetrofitFactory(PaymentWebModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the URL on each call. An exception from either provider
    // propagates before the module is called.
    return provideRetrofit(module, okHttpClientProvider.get(), httpUrlProvider.get());
  }

  public static PaymentWebModule_ProvideRetrofitFactory create(PaymentWebModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider) {
    return new PaymentWebModule_ProvideRetrofitFactory(module, okHttpClientProvider, httpUrlProvider);
  }

  /**
   * Static form for callers that already hold the client and URL; a null result from the module
   * throws NullPointerException.
   */
  public static Retrofit provideRetrofit(PaymentWebModule instance, OkHttpClient okHttpClient,
      HttpUrl httpUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, httpUrl));
  }
}
