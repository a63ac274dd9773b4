/*
 * Builds FlatDetailsInteractor objects for Dagger from three providers: a flat id, a flats
 * repository and a settings repository. Each call to get() takes a fresh value from every provider
 * and hands them to newInstance. The factory keeps no instance of its own, so whether objects are
 * shared is decided by how the graph wraps it.
 */
package com.ralnevo.fenrevik.flat.domain;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatDetailsInteractor_Factory implements Factory<FlatDetailsInteractor> {
  private final Provider<Long> flatIdProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FlatDetailsInteractor_Factory(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.flatIdProvider = flatIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FlatDetailsInteractor get() {
    // The Long from flatIdProvider is unboxed when it is passed to newInstance, so a null flat id
    // throws a NullPointerException here.
    return newInstance(flatIdProvider.get(), repositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static FlatDetailsInteractor_Factory create(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FlatDetailsInteractor_Factory(flatIdProvider, repositoryProvider, settingsRepositoryProvider);
  }

  public static FlatDetailsInteractor newInstance(long flatId, FlatsRepository repository,
      SettingsRepository settingsRepository) {
    return new FlatDetailsInteractor(flatId, repository, settingsRepository);
  }
}
