/*
 * Builds an ApartmentSearchListPageActor from a SearchRepository and an ErrorHandler. The factory
 * keeps two providers. get() resolves both on each call and passes them to newInstance, which
 * constructs a new actor every time.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentSearchListPageActor_Factory implements Factory<ApartmentSearchListPageActor> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing.
   */
  public ApartmentSearchListPageActor_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApartmentSearchListPageActor get() {
    // The repository is asked for before the error handler, so if it throws, the error handler is
    // never requested and no actor is built.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ApartmentSearchListPageActor_Factory create(Provider<SearchRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ApartmentSearchListPageActor_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static ApartmentSearchListPageActor newInstance(SearchRepository repository, ErrorHandler errorHandler) {
    return new ApartmentSearchListPageActor(repository, errorHandler);
  }
}
