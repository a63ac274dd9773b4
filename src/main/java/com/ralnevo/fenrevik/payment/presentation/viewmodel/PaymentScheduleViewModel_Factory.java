/*
 * Assembles PaymentScheduleViewModel for Dagger from five providers: a DealsRepository, two
 * mappers, an ErrorHandler and analytics events. It takes no id or other primitive value, so no
 * unboxing can fail on this path. get resolves every provider once per call, left to right in
 * constructor order, and builds a new view model through newInstance.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.payment.analytics.PaymentScheduleAnalyticEvents;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentScheduleMapper;
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScheduleViewModel_Factory implements Factory<PaymentScheduleViewModel> {
  private final Provider<DealsRepository> repositoryProvider;

  /**
   * Two distinct mapper providers are kept. Swapping the schedule and payments mapper arguments
   * would not compile, since their types differ.
   */
  private final Provider<PaymentScheduleMapper> paymentScheduleMapperProvider;

  private final Provider<PaymentsMapper> paymentsMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PaymentScheduleAnalyticEvents> analyticEventsProvider;

  public PaymentScheduleViewModel_Factory(Provider<DealsRepository> repositoryProvider,
      Provider<PaymentScheduleMapper> paymentScheduleMapperProvider,
      Provider<PaymentsMapper> paymentsMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PaymentScheduleAnalyticEvents> analyticEventsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentScheduleMapperProvider = paymentScheduleMapperProvider;
    this.paymentsMapperProvider = paymentsMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public PaymentScheduleViewModel get() {
    // Each call yields a separate view model. Whether the repository and mappers are shared
    // between those instances depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), paymentScheduleMapperProvider.get(), paymentsMapperProvider.get(), errorHandlerProvider.get(), analyticEventsProvider.get());
  }

  public static PaymentScheduleViewModel_Factory create(
      Provider<DealsRepository> repositoryProvider,
      Provider<PaymentScheduleMapper> paymentScheduleMapperProvider,
      Provider<PaymentsMapper> paymentsMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PaymentScheduleAnalyticEvents> analyticEventsProvider) {
    return new PaymentScheduleViewModel_Factory(repositoryProvider, paymentScheduleMapperProvider, paymentsMapperProvider, errorHandlerProvider, analyticEventsProvider);
  }

  /**
   * Static route for building the view model from dependencies that are already resolved, without
   * going through providers.
   */
  public static PaymentScheduleViewModel newInstance(DealsRepository repository,
      PaymentScheduleMapper paymentScheduleMapper, PaymentsMapper paymentsMapper,
      ErrorHandler errorHandler, PaymentScheduleAnalyticEvents analyticEvents) {
    return new PaymentScheduleViewModel(repository, paymentScheduleMapper, paymentsMapper, errorHandler, analyticEvents);
  }
}
