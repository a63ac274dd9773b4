/*
 * Creates PaymentVariableInfoViewModel for Dagger from four providers kept since construction: a
 * String url, the content repository, the PaymentVariableInfoMapper and the error handler. get
 * resolves all four on each call and passes them to newInstance, which calls the constructor, so
 * every get gives a new view model.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel;

import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper.PaymentVariableInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentVariableInfoViewModel_Factory implements Factory<PaymentVariableInfoViewModel> {
  /**
   * A plain Provider<String>, so which string arrives is set by the binding that supplies it, not
   * by this class.
   */
  private final Provider<String> urlProvider;

  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<PaymentVariableInfoMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PaymentVariableInfoViewModel_Factory(Provider<String> urlProvider, Provider<ContentRepository> repositoryProvider, Provider<PaymentVariableInfoMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.urlProvider = urlProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PaymentVariableInfoViewModel get() {
    // Providers are read in constructor order; if one throws, no view model is built.
    return newInstance(urlProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static PaymentVariableInfoViewModel_Factory create(Provider<String> urlProvider, Provider<ContentRepository> repositoryProvider, Provider<PaymentVariableInfoMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymentVariableInfoViewModel_Factory(urlProvider, repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold all four values.
   */
  public static PaymentVariableInfoViewModel newInstance(String url, ContentRepository repository, PaymentVariableInfoMapper mapper, ErrorHandler errorHandler) {
    return new PaymentVariableInfoViewModel(url, repository, mapper, errorHandler);
  }
}
