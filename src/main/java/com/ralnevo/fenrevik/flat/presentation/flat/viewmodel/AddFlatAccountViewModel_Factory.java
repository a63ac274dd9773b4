/*
 * Builds AddFlatAccountViewModel instances for Dagger from two providers, one for a
 * FlatsRepository and one for an ErrorHandler. Each get() call takes a value from both providers
 * and passes them to newInstance, which calls the view model constructor. The constructor and
 * create only store the providers.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFlatAccountViewModel_Factory implements Factory<AddFlatAccountViewModel> {
  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddFlatAccountViewModel_Factory(Provider<FlatsRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddFlatAccountViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static AddFlatAccountViewModel_Factory create(
      Provider<FlatsRepository> repositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AddFlatAccountViewModel_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static AddFlatAccountViewModel newInstance(FlatsRepository repository,
      ErrorHandler errorHandler) {
    return new AddFlatAccountViewModel(repository, errorHandler);
  }
}
