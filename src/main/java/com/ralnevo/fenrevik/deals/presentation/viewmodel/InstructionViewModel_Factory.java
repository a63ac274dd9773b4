/*
 * Supplies InstructionViewModel instances built from a content repository, an instruction mapper
 * and an error handler. get reads all three providers on each call and forwards the results to
 * newInstance, which only calls the constructor. create wraps a given set of providers in a new
 * factory.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.deals.presentation.mapper.InstructionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<InstructionMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public InstructionViewModel_Factory(Provider<ContentRepository> repositoryProvider,
      Provider<InstructionMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InstructionViewModel get() {
    // Nothing is cached here, so every call builds a new view model; any reuse must come from the
    // caller or from how the providers were set up.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static InstructionViewModel_Factory create(
      Provider<ContentRepository> repositoryProvider, Provider<InstructionMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new InstructionViewModel_Factory(repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  public static InstructionViewModel newInstance(ContentRepository repository,
      InstructionMapper mapper, ErrorHandler errorHandler) {
    return new InstructionViewModel(repository, mapper, errorHandler);
  }
}
