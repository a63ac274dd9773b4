/*
 * Builds LoyaltyProgramPartnersViewModel objects from the loyalty repository, a
 * SettingsRepository, the partners content mapper and an ErrorHandler. Providers given to create
 * or the constructor are kept in final fields. Each get resolves all four and passes them by
 * position to newInstance, the only place in this file where the view model constructor is
 * invoked. Its mapper input is the type built by LoyaltyProgramPartnersContentMapper_Factory,
 * which needs only Resources.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;
import com.fenrevik.loyalty_program.presentation.mapper.LoyaltyProgramPartnersContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyProgramPartnersViewModel_Factory implements Factory<LoyaltyProgramPartnersViewModel> {
  private final Provider<LoyaltyProgramRepository> repositoryProvider;

  // Each of the four providers has a distinct type, unlike the String inputs of the partner and
  // promotion factories, so a mix-up among them would fail to compile.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LoyaltyProgramPartnersContentMapper> contentMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoyaltyProgramPartnersViewModel_Factory(
      Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyProgramPartnersContentMapper> contentMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoyaltyProgramPartnersViewModel get() {
    // Returns a new view model on every call; the factory keeps no reference to it, so lifetime
    // and reuse are left to the caller.
    return newInstance(repositoryProvider.get(), settingsRepositoryProvider.get(), contentMapperProvider.get(), errorHandlerProvider.get());
  }

  public static LoyaltyProgramPartnersViewModel_Factory create(
      Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyProgramPartnersContentMapper> contentMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LoyaltyProgramPartnersViewModel_Factory(repositoryProvider, settingsRepositoryProvider, contentMapperProvider, errorHandlerProvider);
  }

  // Lets a caller construct the view model from ready values without going through the providers.
  public static LoyaltyProgramPartnersViewModel newInstance(LoyaltyProgramRepository repository,
      SettingsRepository settingsRepository, LoyaltyProgramPartnersContentMapper contentMapper,
      ErrorHandler errorHandler) {
    return new LoyaltyProgramPartnersViewModel(repository, settingsRepository, contentMapper, errorHandler);
  }
}
