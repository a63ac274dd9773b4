/*
 * Creates PaymentVariablesViewModel for Dagger from providers of the content repository, the
 * PaymentVariablesMapper and the error handler. Each get resolves all three and hands them to
 * newInstance, which calls the constructor, so no view model is reused across calls; create wraps
 * a set of providers in a new factory.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel;

import com.ralnevo.fenrevik.basedeals.content.ContentRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper.PaymentVariablesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentVariablesViewModel_Factory implements Factory<PaymentVariablesViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<PaymentVariablesMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Providers are kept unresolved, so nothing is built until get.
   */
  public PaymentVariablesViewModel_Factory(Provider<ContentRepository> repositoryProvider, Provider<PaymentVariablesMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PaymentVariablesViewModel get() {
    // Read in constructor order, so a throwing provider aborts before construction.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static PaymentVariablesViewModel_Factory create(Provider<ContentRepository> repositoryProvider, Provider<PaymentVariablesMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymentVariablesViewModel_Factory(repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Direct construction for callers that already hold the three values.
   */
  public static PaymentVariablesViewModel newInstance(ContentRepository repository, PaymentVariablesMapper mapper, ErrorHandler errorHandler) {
    return new PaymentVariablesViewModel(repository, mapper, errorHandler);
  }
}
