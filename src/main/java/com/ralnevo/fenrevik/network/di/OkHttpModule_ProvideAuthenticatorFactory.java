/*
 * Turns a LogoutAuthenticator into the OkHttp Authenticator binding by passing it through
 * OkHttpModule.provideAuthenticator. Every get fetches an authenticator from the provider and
 * calls the module again.
 */
package com.ralnevo.fenrevik.network.di;

import com.ralnevo.fenrevik.network.authenticator.LogoutAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class OkHttpModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final OkHttpModule module;

  private final Provider<LogoutAuthenticator> authenticatorProvider;

  public OkHttpModule_ProvideAuthenticatorFactory(OkHttpModule module,
      Provider<LogoutAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Authenticator get() {
    return provideAuthenticator(module, authenticatorProvider.get());
  }

  public static OkHttpModule_ProvideAuthenticatorFactory create(OkHttpModule module,
      Provider<LogoutAuthenticator> authenticatorProvider) {
    return new OkHttpModule_ProvideAuthenticatorFactory(module, authenticatorProvider);
  }

  /**
   * Static form used when the authenticator is already at hand; the module's result is checked,
   * and a null return throws a NullPointerException instead of reaching OkHttp.
   */
  public static Authenticator provideAuthenticator(OkHttpModule instance,
      LogoutAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(authenticator));
  }
}
