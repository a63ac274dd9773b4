/*
 * Builds PayForFlatMapper instances for Dagger. Each get call pulls a Resources and a
 * PaymentGroupMapper from their providers and passes them to the constructor through newInstance.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayForFlatMapper_Factory implements Factory<PayForFlatMapper> {
  /**
   * Holds the provider rather than a resolved value, so Resources is looked up only when get runs.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<PaymentGroupMapper> paymentGroupMapperProvider;

  public PayForFlatMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<PaymentGroupMapper> paymentGroupMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.paymentGroupMapperProvider = paymentGroupMapperProvider;
  }

  @Override
  public PayForFlatMapper get() {
    // Java evaluates arguments left to right, so Resources is fetched before the group mapper, and
    // each call builds a new mapper.
    return newInstance(resourcesProvider.get(), paymentGroupMapperProvider.get());
  }

  public static PayForFlatMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<PaymentGroupMapper> paymentGroupMapperProvider) {
    return new PayForFlatMapper_Factory(resourcesProvider, paymentGroupMapperProvider);
  }

  public static PayForFlatMapper newInstance(Resources resources,
      PaymentGroupMapper paymentGroupMapper) {
    return new PayForFlatMapper(resources, paymentGroupMapper);
  }
}
