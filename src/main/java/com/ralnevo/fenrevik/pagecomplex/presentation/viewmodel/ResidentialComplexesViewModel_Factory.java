/*
 * Constructs ResidentialComplexesViewModel instances from four Providers: a Boolean flag, the
 * residential repository, the model mapper and the error handler. get() reads all four each time
 * and forwards them to newInstance, which calls the view model constructor with the arguments in
 * the same order. create only stores the Providers, so nothing is resolved until get() runs, and
 * each get() yields a new view model.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialComplexesViewModel_Factory implements Factory<ResidentialComplexesViewModel> {
  /**
   * Held as Provider<Boolean>, but newInstance takes a primitive boolean, so get() auto-unboxes
   * the value; if this Provider returned null, get() would throw NullPointerException.
   */
  private final Provider<Boolean> needShowDetailsProvider;

  private final Provider<ResidentialRepository> repositoryProvider;

  private final Provider<ResidentialModelMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ResidentialComplexesViewModel_Factory(Provider<Boolean> needShowDetailsProvider,
      Provider<ResidentialRepository> repositoryProvider,
      Provider<ResidentialModelMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.needShowDetailsProvider = needShowDetailsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ResidentialComplexesViewModel get() {
    // Providers are read left to right in parameter order, so a failure in an earlier Provider
    // stops the later ones from being asked.
    return newInstance(needShowDetailsProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static ResidentialComplexesViewModel_Factory create(
      Provider<Boolean> needShowDetailsProvider,
      Provider<ResidentialRepository> repositoryProvider,
      Provider<ResidentialModelMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ResidentialComplexesViewModel_Factory(needShowDetailsProvider, repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Static, so a view model can be built from values already resolved, bypassing the Providers.
   */
  public static ResidentialComplexesViewModel newInstance(boolean needShowDetails,
      ResidentialRepository repository, ResidentialModelMapper mapper,
      ErrorHandler errorHandler) {
    return new ResidentialComplexesViewModel(needShowDetails, repository, mapper, errorHandler);
  }
}
