/*
 * Supplies LogoutCommand objects through Dagger's Factory interface. Six providers are captured at
 * construction, and get() pulls one value from each and passes them to newInstance, which calls
 * the LogoutCommand constructor. create builds the factory from the same providers. newInstance
 * lets code that already holds resolved objects build a command without going through providers.
 */
package com.ralnevo.fenrevik.basedeals;

import com.ralnevo.db.RealmProvider;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.fenrevik.push.PushTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutCommand_Factory implements Factory<LogoutCommand> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  /**
   * All six providers are stored as given. A null provider is not rejected here and only fails
   * with a NullPointerException once get() dereferences it.
   */
  public LogoutCommand_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<RealmProvider> realmProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.realmProvider = realmProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  /**
   * Dependencies are resolved left to right in constructor order, so a provider that throws stops
   * the remaining ones from being called and no command is built. Each call produces a new
   * LogoutCommand, and nothing is kept between calls.
   */
  @Override
  public LogoutCommand get() {
    return newInstance(settingsRepositoryProvider.get(), settingsProvider.get(), realmProvider.get(), favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get(), pushTokenRepositoryProvider.get());
  }

  public static LogoutCommand_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<RealmProvider> realmProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new LogoutCommand_Factory(settingsRepositoryProvider, settingsProvider, realmProvider, favouriteRepositoryProvider, comparisonRepositoryProvider, pushTokenRepositoryProvider);
  }

  /**
   * Being static, it can be called directly with objects already in hand and bypasses the
   * providers entirely. It does no null checks of its own on the arguments.
   */
  public static LogoutCommand newInstance(SettingsRepository settingsRepository, Settings settings,
      RealmProvider realmProvider, FavouriteRepository favouriteRepository,
      ComparisonRepository comparisonRepository, PushTokenRepository pushTokenRepository) {
    return new LogoutCommand(settingsRepository, settings, realmProvider, favouriteRepository, comparisonRepository, pushTokenRepository);
  }
}
