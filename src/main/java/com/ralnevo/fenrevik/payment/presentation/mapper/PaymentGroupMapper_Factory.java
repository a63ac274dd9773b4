/*
 * Supplies PaymentGroupMapper instances for Dagger by resolving Resources from the held provider
 * on each get call and handing it to the constructor.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentGroupMapper_Factory implements Factory<PaymentGroupMapper> {
  private final Provider<Resources> resourcesProvider;

  public PaymentGroupMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentGroupMapper get() {
    // Nothing is cached here: every get call constructs a separate mapper, even if the provider
    // returns the same Resources.
    return newInstance(resourcesProvider.get());
  }

  public static PaymentGroupMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new PaymentGroupMapper_Factory(resourcesProvider);
  }

  public static PaymentGroupMapper newInstance(Resources resources) {
    return new PaymentGroupMapper(resources);
  }
}
