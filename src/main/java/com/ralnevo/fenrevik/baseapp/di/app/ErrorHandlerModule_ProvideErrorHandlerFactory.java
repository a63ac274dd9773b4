/*
 * Adapts ErrorHandlerImpl to the ErrorHandler type. Each get() pulls an implementation from the
 * supplied provider and passes it through ErrorHandlerModule.INSTANCE.provideErrorHandler, failing
 * with NullPointerException if that returns null.
 */
package com.ralnevo.fenrevik.baseapp.di.app;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.network.errorhandler.ErrorHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHandlerModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final Provider<ErrorHandlerImpl> errorHandlerProvider;

  public ErrorHandlerModule_ProvideErrorHandlerFactory(
      Provider<ErrorHandlerImpl> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Caches nothing itself, so whether repeated calls see the same ErrorHandlerImpl depends on the
   * provider passed in.
   */
  @Override
  public ErrorHandler get() {
    return provideErrorHandler(errorHandlerProvider.get());
  }

  public static ErrorHandlerModule_ProvideErrorHandlerFactory create(
      Provider<ErrorHandlerImpl> errorHandlerProvider) {
    return new ErrorHandlerModule_ProvideErrorHandlerFactory(errorHandlerProvider);
  }

  public static ErrorHandler provideErrorHandler(ErrorHandlerImpl errorHandler) {
    return Preconditions.checkNotNullFromProvides(ErrorHandlerModule.INSTANCE.provideErrorHandler(errorHandler));
  }
}
