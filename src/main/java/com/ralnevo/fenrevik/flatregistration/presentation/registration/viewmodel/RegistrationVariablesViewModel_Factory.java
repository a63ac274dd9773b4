/*
 * Builds RegistrationVariablesViewModel for Dagger from providers of the content repository, the
 * mapper and the error handler. create() stores the providers, get() resolves them, and
 * newInstance calls the constructor with ready values.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel;

import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper.RegistrationVariablesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationVariablesViewModel_Factory implements Factory<RegistrationVariablesViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<RegistrationVariablesMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RegistrationVariablesViewModel_Factory(Provider<ContentRepository> repositoryProvider, Provider<RegistrationVariablesMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RegistrationVariablesViewModel get() {
    // Every call constructs a new view model, and that view model's init block calls loadData.
    // Each get() therefore starts its own repository request.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static RegistrationVariablesViewModel_Factory create(Provider<ContentRepository> repositoryProvider, Provider<RegistrationVariablesMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new RegistrationVariablesViewModel_Factory(repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  public static RegistrationVariablesViewModel newInstance(ContentRepository repository, RegistrationVariablesMapper mapper, ErrorHandler errorHandler) {
    return new RegistrationVariablesViewModel(repository, mapper, errorHandler);
  }
}
