/*
 * Supplies PaymentsHistoryMapper instances for Dagger from two providers, Resources and
 * PaymentGroupMapper, which get resolves on every call and forwards through newInstance. The group
 * mapper dependency is of the type that PaymentGroupMapper_Factory can itself supply.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsHistoryMapper_Factory implements Factory<PaymentsHistoryMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PaymentGroupMapper> paymentGroupMapperProvider;

  public PaymentsHistoryMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<PaymentGroupMapper> paymentGroupMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.paymentGroupMapperProvider = paymentGroupMapperProvider;
  }

  @Override
  public PaymentsHistoryMapper get() {
    // Arguments are resolved left to right, Resources first, and a null provider field shows up
    // here as a NullPointerException rather than at construction.
    return newInstance(resourcesProvider.get(), paymentGroupMapperProvider.get());
  }

  public static PaymentsHistoryMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<PaymentGroupMapper> paymentGroupMapperProvider) {
    return new PaymentsHistoryMapper_Factory(resourcesProvider, paymentGroupMapperProvider);
  }

  public static PaymentsHistoryMapper newInstance(Resources resources,
      PaymentGroupMapper paymentGroupMapper) {
    return new PaymentsHistoryMapper(resources, paymentGroupMapper);
  }
}
