/*
 * Produces the OkHttpClient binding by gathering Settings, a Context, an Interceptor and an
 * Authenticator from four providers and passing them with the module to
 * OkHttpModule.provideOkHttpBuilder. Each get resolves all four providers and calls the module
 * again, so caching, where needed, is done by whatever wraps this factory.
 */
package com.ralnevo.fenrevik.network.di;

import android.content.Context;

import com.ralnevo.fenrevik.core.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public OkHttpModule_ProvideOkHttpBuilderFactory(OkHttpModule module,
      Provider<Settings> settingsProvider, Provider<Context> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<Authenticator> authenticatorProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in the order settings,
    // context, interceptor, authenticator; an exception from an earlier one means the later ones
    // are never asked.
    return provideOkHttpBuilder(module, settingsProvider.get(), contextProvider.get(), interceptorProvider.get(), authenticatorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpBuilderFactory create(OkHttpModule module,
      Provider<Settings> settingsProvider, Provider<Context> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<Authenticator> authenticatorProvider) {
    return new OkHttpModule_ProvideOkHttpBuilderFactory(module, settingsProvider, contextProvider, interceptorProvider, authenticatorProvider);
  }

  /**
   * The module's return value is checked against null before it is handed back, throwing a
   * NullPointerException if it is missing.
   */
  public static OkHttpClient provideOkHttpBuilder(OkHttpModule instance, Settings settings,
      Context context, Interceptor interceptor, Authenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder(settings, context, interceptor, authenticator));
  }
}
