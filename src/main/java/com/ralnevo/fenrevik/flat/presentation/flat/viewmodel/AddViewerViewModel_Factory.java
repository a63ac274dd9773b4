/*
 * Supplies AddViewerViewModel instances to Dagger. On each get() it pulls a flat id, a
 * FlatsRepository and an ErrorHandler from the stored providers and passes them to newInstance.
 * The flat id here is a String, while the flat details factory takes a long id.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddViewerViewModel_Factory implements Factory<AddViewerViewModel> {
  private final Provider<String> flatIdProvider;
  
  private final Provider<FlatsRepository> flatsRepositoryProvider;
  
  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddViewerViewModel_Factory(Provider<String> flatIdProvider,
      Provider<FlatsRepository> flatsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.flatIdProvider = flatIdProvider;
    this.flatsRepositoryProvider = flatsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddViewerViewModel get() {
    // Every get() calls all three providers again and constructs a fresh view model, and nothing
    // is cached between calls.
    return newInstance(flatIdProvider.get(), flatsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static AddViewerViewModel_Factory create(Provider<String> flatIdProvider,
      Provider<FlatsRepository> flatsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AddViewerViewModel_Factory(flatIdProvider, flatsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from ready values without going through the providers.
   */
  public static AddViewerViewModel newInstance(String flatId, FlatsRepository flatsRepository,
      ErrorHandler errorHandler) {
    return new AddViewerViewModel(flatId, flatsRepository, errorHandler);
  }
}
