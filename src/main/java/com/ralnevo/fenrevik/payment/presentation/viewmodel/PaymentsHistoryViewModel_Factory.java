/*
 * Assembles PaymentsHistoryViewModel for Dagger from a flat id, a canAddValue flag, a
 * FlatsRepository, a PaymentsHistoryMapper and an ErrorHandler. get resolves all five providers in
 * that order and passes them to the constructor through newInstance. Both the id and the flag
 * arrive boxed, as Long and Boolean, and are unboxed to long and boolean on the way in.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsHistoryViewModel_Factory implements Factory<PaymentsHistoryViewModel> {
  private final Provider<Long> flatIdProvider;

  /**
   * A null Boolean here throws NullPointerException on unboxing, so this provider must always
   * yield true or false.
   */
  private final Provider<Boolean> canAddValueProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<PaymentsHistoryMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PaymentsHistoryViewModel_Factory(Provider<Long> flatIdProvider,
      Provider<Boolean> canAddValueProvider, Provider<FlatsRepository> repositoryProvider,
      Provider<PaymentsHistoryMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.flatIdProvider = flatIdProvider;
    this.canAddValueProvider = canAddValueProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PaymentsHistoryViewModel get() {
    // For flat id 5 and flag false, the view model is built with 5 and false. A null id or flag
    // stops construction with an exception.
    return newInstance(flatIdProvider.get(), canAddValueProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static PaymentsHistoryViewModel_Factory create(Provider<Long> flatIdProvider,
      Provider<Boolean> canAddValueProvider, Provider<FlatsRepository> repositoryProvider,
      Provider<PaymentsHistoryMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymentsHistoryViewModel_Factory(flatIdProvider, canAddValueProvider, repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  public static PaymentsHistoryViewModel newInstance(long flatId, boolean canAddValue,
      FlatsRepository repository, PaymentsHistoryMapper mapper, ErrorHandler errorHandler) {
    return new PaymentsHistoryViewModel(flatId, canAddValue, repository, mapper, errorHandler);
  }
}
