/*
 * Builds MainViewModel instances for Dagger. The constructor stores four providers, and each get()
 * resolves one value from every provider and hands them to newInstance, which calls the
 * MainViewModel constructor in a fixed argument order: user repository, context, settings
 * repository, settings. create is the static entry point that wraps the same four providers.
 */
package com.ralnevo.fenrevik.baseapp.presentation.viewmodel;

import android.content.Context;

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.fenrevik.user.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Nothing is cached here, so every call asks each provider again and two calls give two
   * MainViewModel objects. Whether the dependencies inside them are shared depends on how each
   * provider is scoped.
   */
  @Override
  public MainViewModel get() {
    return newInstance(userRepositoryProvider.get(), contextProvider.get(), settingsRepositoryProvider.get(), settingsProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, contextProvider, settingsRepositoryProvider, settingsProvider);
  }

  public static MainViewModel newInstance(UserRepository userRepository, Context context,
      SettingsRepository settingsRepository, Settings settings) {
    return new MainViewModel(userRepository, context, settingsRepository, settings);
  }
}
