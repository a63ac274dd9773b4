/*
 * Supplies PaymentWebViewModel instances for Dagger from a PaymentWebService provider and an
 * ErrorHandler provider. Both are resolved on each get call and the view model is constructed
 * through newInstance.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.payment.data.service.PaymentWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewModel_Factory implements Factory<PaymentWebViewModel> {
  private final Provider<PaymentWebService> serviceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PaymentWebViewModel_Factory(Provider<PaymentWebService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PaymentWebViewModel get() {
    // The service is fetched first and then the error handler, following Java's left-to-right
    // argument order, and each call creates a distinct view model.
    return newInstance(serviceProvider.get(), errorHandlerProvider.get());
  }

  public static PaymentWebViewModel_Factory create(Provider<PaymentWebService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymentWebViewModel_Factory(serviceProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly from resolved values, bypassing both providers.
   */
  public static PaymentWebViewModel newInstance(PaymentWebService service,
      ErrorHandler errorHandler) {
    return new PaymentWebViewModel(service, errorHandler);
  }
}
