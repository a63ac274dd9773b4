/*
 * Builds LoginConfirmationViewModel instances from five providers: the login repository, settings,
 * error handler, favourite repository and comparison repository. The constructor and create only
 * store the providers, and nothing is resolved until get is called. Each get asks every provider
 * once, in constructor-argument order, and hands the results to newInstance. Whether two view
 * models share a dependency therefore depends on how that provider is scoped. newInstance can also
 * be called directly with ready objects, which skips the providers entirely.
 */
package com.ralnevo.fenrevik.login.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.login.data.LoginRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginConfirmationViewModel_Factory implements Factory<LoginConfirmationViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  public LoginConfirmationViewModel_Factory(Provider<LoginRepository> repositoryProvider, Provider<Settings> settingsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<ComparisonRepository> comparisonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
  }

  @Override
  public LoginConfirmationViewModel get() {
    // The providers are read on every call rather than once at construction, so an unscoped
    // dependency yields a fresh object for each view model built.
    return newInstance(repositoryProvider.get(), settingsProvider.get(), errorHandlerProvider.get(), favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; it creates a new factory
   * on each call.
   */
  public static LoginConfirmationViewModel_Factory create(Provider<LoginRepository> repositoryProvider, Provider<Settings> settingsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<ComparisonRepository> comparisonRepositoryProvider) {
    return new LoginConfirmationViewModel_Factory(repositoryProvider, settingsProvider, errorHandlerProvider, favouriteRepositoryProvider, comparisonRepositoryProvider);
  }

  public static LoginConfirmationViewModel newInstance(LoginRepository repository, Settings settings, ErrorHandler errorHandler, FavouriteRepository favouriteRepository, ComparisonRepository comparisonRepository) {
    return new LoginConfirmationViewModel(repository, settings, errorHandler, favouriteRepository, comparisonRepository);
  }
}
