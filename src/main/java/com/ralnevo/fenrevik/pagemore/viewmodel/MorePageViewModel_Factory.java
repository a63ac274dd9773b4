/*
 * Constructs MorePageViewModel objects from eight dependencies: settings, a logout command, an
 * error handler, an Android Context, a content mapper, and the favourite, comparison and user
 * repositories. The factory stores only providers. get() resolves all eight in a fixed order and
 * forwards them to newInstance, which calls the view model constructor and returns a new object
 * each time. The static create() and newInstance() let graph code build either the factory or the
 * view model directly, without going through a provider.
 */
package com.ralnevo.fenrevik.pagemore.viewmodel;

import android.content.Context;
import com.fenrevik.user.data.repository.UserRepository;
import com.ralnevo.fenrevik.basedeals.LogoutCommand;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagemore.mapper.MoreContentMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MorePageViewModel_Factory implements Factory<MorePageViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<LogoutCommand> logoutCommandProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MoreContentMapper> contentMapperProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the eight providers; none of them is called here, so building the factory does no
   * dependency work.
   */
  public MorePageViewModel_Factory(Provider<Settings> settingsProvider, Provider<LogoutCommand> logoutCommandProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Context> contextProvider, Provider<MoreContentMapper> contentMapperProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<ComparisonRepository> comparisonRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.logoutCommandProvider = logoutCommandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MorePageViewModel get() {
    // Each call asks every provider once, from settings through userRepository. If any get()
    // throws, the providers after it are not asked and no view model is built. Calling get() twice
    // yields two view models, though they may share dependencies if a provider hands out the same
    // object.
    return newInstance(settingsProvider.get(), logoutCommandProvider.get(), errorHandlerProvider.get(), contextProvider.get(), contentMapperProvider.get(), favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MorePageViewModel_Factory create(Provider<Settings> settingsProvider, Provider<LogoutCommand> logoutCommandProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Context> contextProvider, Provider<MoreContentMapper> contentMapperProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<ComparisonRepository> comparisonRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MorePageViewModel_Factory(settingsProvider, logoutCommandProvider, errorHandlerProvider, contextProvider, contentMapperProvider, favouriteRepositoryProvider, comparisonRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The eight values reach the MorePageViewModel constructor by position, so the order here, in
   * get() and in create() must follow that constructor. All eight parameter types differ, so a
   * misordered call fails to compile rather than mixing values up.
   */
  public static MorePageViewModel newInstance(Settings settings, LogoutCommand logoutCommand, ErrorHandler errorHandler, Context context, MoreContentMapper contentMapper, FavouriteRepository favouriteRepository, ComparisonRepository comparisonRepository, UserRepository userRepository) {
    return new MorePageViewModel(settings, logoutCommand, errorHandler, context, contentMapper, favouriteRepository, comparisonRepository, userRepository);
  }
}
