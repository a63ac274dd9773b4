/*
 * Creates RequestHelpViewModel objects from a RequestHelpService provider and an ErrorHandler
 * provider. get() resolves both providers on every call and forwards them to newInstance, so each
 * call returns a new view model. create() only stores the providers.
 */
package com.ralnevo.fenrevik.basedialog;

import com.ralnevo.fenrevik.basedialog.data.RequestHelpService;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RequestHelpViewModel_Factory implements Factory<RequestHelpViewModel> {
  private final Provider<RequestHelpService> serviceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RequestHelpViewModel_Factory(Provider<RequestHelpService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RequestHelpViewModel get() {
    return newInstance(serviceProvider.get(), errorHandlerProvider.get());
  }

  public static RequestHelpViewModel_Factory create(Provider<RequestHelpService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RequestHelpViewModel_Factory(serviceProvider, errorHandlerProvider);
  }

  // Arguments are passed in service-then-handler constructor order, and callers that already have
  // both objects can use this without providers.
  public static RequestHelpViewModel newInstance(RequestHelpService service,
      ErrorHandler errorHandler) {
    return new RequestHelpViewModel(service, errorHandler);
  }
}
