/*
 * Exposes the module's Interceptor binding to Dagger. Each get obtains an ApiVersionInterceptor
 * from the stored provider and hands it to OkHttpModule.provideApiVersionInterceptor, whose result
 * becomes the Interceptor.
 */
package com.ralnevo.fenrevik.network.di;

import com.ralnevo.fenrevik.network.interceptor.ApiVersionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpModule_ProvideApiVersionInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  private final Provider<ApiVersionInterceptor> interceptorProvider;

  public OkHttpModule_ProvideApiVersionInterceptorFactory(OkHttpModule module,
      Provider<ApiVersionInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideApiVersionInterceptor(module, interceptorProvider.get());
  }

  public static OkHttpModule_ProvideApiVersionInterceptorFactory create(OkHttpModule module,
      Provider<ApiVersionInterceptor> interceptorProvider) {
    return new OkHttpModule_ProvideApiVersionInterceptorFactory(module, interceptorProvider);
  }

  /**
   * A null return from the module method throws a NullPointerException here, so consumers never
   * receive a null Interceptor. This class does no caching; any reuse comes from a wrapper such as
   * DoubleCheck around it.
   */
  public static Interceptor provideApiVersionInterceptor(OkHttpModule instance,
      ApiVersionInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiVersionInterceptor(interceptor));
  }
}
