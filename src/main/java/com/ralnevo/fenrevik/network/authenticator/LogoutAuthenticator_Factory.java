/*
 * Creates LogoutAuthenticator objects from a NetworkCommunicationMediator and a Settings, fetching
 * both from providers on every get call, so each call yields a new authenticator unless something
 * above caches it.
 */
package com.ralnevo.fenrevik.network.authenticator;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.mediator.NetworkCommunicationMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutAuthenticator_Factory implements Factory<LogoutAuthenticator> {
  private final Provider<NetworkCommunicationMediator> mediatorProvider;

  private final Provider<Settings> settingsProvider;

  public LogoutAuthenticator_Factory(
      Provider<NetworkCommunicationMediator> mediatorProvider,
      Provider<Settings> settingsProvider) {
    this.mediatorProvider = mediatorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LogoutAuthenticator get() {
    // Both providers are queried on each call, so whether every authenticator shares one mediator
    // and one Settings depends on how those providers were built.
    return newInstance(mediatorProvider.get(), settingsProvider.get());
  }

  public static LogoutAuthenticator_Factory create(
      Provider<NetworkCommunicationMediator> mediatorProvider,
      Provider<Settings> settingsProvider) {
    return new LogoutAuthenticator_Factory(mediatorProvider, settingsProvider);
  }

  public static LogoutAuthenticator newInstance(NetworkCommunicationMediator mediator, Settings settings) {
    return new LogoutAuthenticator(mediator, settings);
  }
}
