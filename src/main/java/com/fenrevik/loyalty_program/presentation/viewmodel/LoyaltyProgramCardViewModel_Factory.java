/*
 * Supplies LoyaltyProgramCardViewModel instances to Dagger from three dependencies: the loyalty
 * repository, an ErrorHandler and the card analytic events. create wraps the providers in a
 * factory whose final fields never change. Each get resolves all three providers and hands the
 * results to newInstance, which runs the view model constructor.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.fenrevik.loyalty_program.analytics.LoyaltyProgramCardAnalyticEvents;
import com.fenrevik.loyalty_program.data.repository.LoyaltyProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyProgramCardViewModel_Factory implements Factory<LoyaltyProgramCardViewModel> {
  // Held as a provider rather than a value, so the repository is looked up only when get runs, not
  // when the factory is built.
  private final Provider<LoyaltyProgramRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoyaltyProgramCardAnalyticEvents> analyticEventsProvider;

  public LoyaltyProgramCardViewModel_Factory(Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyProgramCardAnalyticEvents> analyticEventsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public LoyaltyProgramCardViewModel get() {
    // Each call yields a separate view model. Whether the three dependencies are shared across
    // calls depends only on how their providers are scoped.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), analyticEventsProvider.get());
  }

  public static LoyaltyProgramCardViewModel_Factory create(
      Provider<LoyaltyProgramRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyProgramCardAnalyticEvents> analyticEventsProvider) {
    return new LoyaltyProgramCardViewModel_Factory(repositoryProvider, errorHandlerProvider, analyticEventsProvider);
  }

  // Builds the view model directly from values already in hand; the parameter order is repository,
  // error handler, then analytic events.
  public static LoyaltyProgramCardViewModel newInstance(LoyaltyProgramRepository repository,
      ErrorHandler errorHandler, LoyaltyProgramCardAnalyticEvents analyticEvents) {
    return new LoyaltyProgramCardViewModel(repository, errorHandler, analyticEvents);
  }
}
