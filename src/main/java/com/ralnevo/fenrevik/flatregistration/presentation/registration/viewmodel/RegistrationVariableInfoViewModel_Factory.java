/*
 * Builds RegistrationVariableInfoViewModel for Dagger from five providers: a URL string, the
 * content repository, the mapper, the error handler and settings. create() only stores the
 * providers and resolves none of them. get() reads every provider and passes the values to
 * newInstance, which is the single place in this class where the view model constructor is called.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel;

import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper.RegistrationVariableInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationVariableInfoViewModel_Factory implements Factory<RegistrationVariableInfoViewModel> {
  /**
   * A bare String provider, so the URL is whatever String the graph supplies for this factory; it
   * is read again on every get().
   */
  private final Provider<String> urlProvider;

  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<RegistrationVariableInfoMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Settings> settingsProvider;

  public RegistrationVariableInfoViewModel_Factory(Provider<String> urlProvider, Provider<ContentRepository> repositoryProvider, Provider<RegistrationVariableInfoMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Settings> settingsProvider) {
    this.urlProvider = urlProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RegistrationVariableInfoViewModel get() {
    // Each call queries all five providers again. Whether the dependencies are shared or new
    // therefore depends on their bindings, not on this factory. The argument order must match the
    // constructor: url, repository, mapper, errorHandler, settings.
    return newInstance(urlProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), settingsProvider.get());
  }

  public static RegistrationVariableInfoViewModel_Factory create(Provider<String> urlProvider, Provider<ContentRepository> repositoryProvider, Provider<RegistrationVariableInfoMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Settings> settingsProvider) {
    return new RegistrationVariableInfoViewModel_Factory(urlProvider, repositoryProvider, mapperProvider, errorHandlerProvider, settingsProvider);
  }

  /**
   * Static, so a view model can also be built from ready values without going through any
   * provider.
   */
  public static RegistrationVariableInfoViewModel newInstance(String url, ContentRepository repository, RegistrationVariableInfoMapper mapper, ErrorHandler errorHandler, Settings settings) {
    return new RegistrationVariableInfoViewModel(url, repository, mapper, errorHandler, settings);
  }
}
