/*
 * Supplies the Retrofit binding by feeding a Retrofit.Builder, an OkHttpClient and a base HttpUrl
 * from three providers into RetrofitModule.provideRetrofit. Every get resolves the three providers
 * and calls the module anew, so keeping a single Retrofit depends on a caching wrapper around this
 * factory.
 */
package com.ralnevo.fenrevik.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked in argument order: builder, then client, then URL. A failure in one
    // skips those after it.
    return provideRetrofit(module, builderProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, builderProvider, okHttpClientProvider, httpUrlProvider);
  }

  /**
   * Static path for callers already holding all three inputs; a null from the module throws a
   * NullPointerException.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient, HttpUrl httpUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(builder, okHttpClient, httpUrl));
  }
}
