/*
 * Supplies PaymentScheduleMapper instances for Dagger, with get resolving Resources from the
 * stored provider and passing it through newInstance to the constructor.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScheduleMapper_Factory implements Factory<PaymentScheduleMapper> {
  private final Provider<Resources> resourcesProvider;

  public PaymentScheduleMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentScheduleMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static PaymentScheduleMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new PaymentScheduleMapper_Factory(resourcesProvider);
  }

  /**
   * Static path for building the mapper from a Resources already in hand, with no provider
   * involved.
   */
  public static PaymentScheduleMapper newInstance(Resources resources) {
    return new PaymentScheduleMapper(resources);
  }
}
