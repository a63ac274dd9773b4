/*
 * Creates ComparisonViewModel from a comparison repository, an error handler and a
 * ComparisonContentMapper, each supplied by a provider. get() resolves them in that order and
 * passes them to newInstance(), which invokes the constructor. create() only wraps the three
 * providers in a new factory.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.search.presentation.mapper.ComparisonContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparisonViewModel_Factory implements Factory<ComparisonViewModel> {
  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * ComparisonContentMapper_Factory can be passed here: it implements
   * Factory<ComparisonContentMapper>, and Dagger's Factory extends Provider. Each resolution
   * through it yields a new mapper.
   */
  private final Provider<ComparisonContentMapper> contentMapperProvider;

  public ComparisonViewModel_Factory(Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ComparisonContentMapper> contentMapperProvider) {
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public ComparisonViewModel get() {
    // Nothing is cached, so two calls give two separate view models.
    return newInstance(comparisonRepositoryProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get());
  }

  public static ComparisonViewModel_Factory create(Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ComparisonContentMapper> contentMapperProvider) {
    return new ComparisonViewModel_Factory(comparisonRepositoryProvider, errorHandlerProvider, contentMapperProvider);
  }

  public static ComparisonViewModel newInstance(ComparisonRepository comparisonRepository, ErrorHandler errorHandler, ComparisonContentMapper contentMapper) {
    return new ComparisonViewModel(comparisonRepository, errorHandler, contentMapper);
  }
}
